/*
 * Parses a location response into an optional address item and a list of errors, with no toJson
 * override. Errors are read before the item. Any exception from either nested constructor
 * propagates out of this constructor.
 */
package models;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Error;
import app.address.AddressItem2;
import app.remote.ApiModel;

public class CarsLocationResponse extends ApiModel {
    public boolean ignoreTypeCheck = false;
    public AddressItem2 item;
    /**
     * Raw list of Error entries in array order. It stays empty when "errors" is absent or null.
     */
    public List errors = new ArrayList<>();
    
    public
    CarsLocationResponse(JSONObject json) throws Exception {
        typeId = 3045;
        typeName = "Cars__GetLocationAtRe";
        parseFields(json);
    }

    public void parseFields(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!ignoreTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }
        
        JSONArray accessor;
        if (json.has("errors") && !json.isNull("errors")) {
            accessor = json.optJSONArray("errors");
            for(int i=0; i<accessor.length(); i++) {
                // A non-object element is passed to Error as null.
                this.errors.add(new Error(accessor.optJSONObject(i)));
            }
        }
        if (json.has("item") && !json.isNull("item")) {
            // item stays null when the key is absent or null.
            this.item = new AddressItem2(json.optJSONObject("item"));
        }
    }
}
