/*
 * Parses a response holding a list of CarsReadableValue entries in array order. The list stays
 * empty when "items" is absent or null. Each element runs CarsReadableValue's own "_t" check, so
 * one mismatched element makes this whole constructor throw.
 */
package models;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.remote.ApiModel;

public class CarsReadableValuesResponse extends ApiModel {
    public boolean ignoreTypeCheck = false;
    public List<CarsReadableValue> items = new ArrayList<>();
    
    public
    CarsReadableValuesResponse(JSONObject json) throws Exception {
        typeId = 1108;
        typeName = "Cars__GetReadableValuesRe";
        parseFields(json);
    }

    public void parseFields(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!ignoreTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }
        
        JSONArray accessor;
        if (json.has("items") && !json.isNull("items")) {
            accessor = json.optJSONArray("items");
            for(int i=0; i<accessor.length(); i++) {
                // A non-object element is passed as null and yields an entry with every field
                // null.
                this.items.add(new CarsReadableValue(accessor.optJSONObject(i)));
            }
        }
    }


}
