/*
 * Parses a statuses response whose "items" become a map from string key to CarsStatus, with no
 * toJson override. Each entry goes through the CarsStatus constructor, which runs its own "_t"
 * check. A mismatch there throws out of this constructor, with the map left part filled.
 */
package models;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.remote.ApiModel;

public class CarsAllStatusesResponse extends ApiModel {
    public boolean ignoreTypeCheck = false;
    /**
     * Raw map whose keys are object keys or array indices as strings. It stays empty when "items"
     * is absent, null, or neither an object nor an array.
     */
    public Map items = new HashMap<>();
    
    public
    CarsAllStatusesResponse(JSONObject json) throws Exception {
        typeId = 1754;
        typeName = "Cars__GetAllStatusesRe";
        parseFields(json);
    }

    public void parseFields(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!ignoreTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }
        
        // "items" may come either as an object keyed by id or as an array keyed by index
        if (json.has("items") && !json.isNull("items")) {
            Object itemsValue = json.opt("items");
            if (itemsValue instanceof JSONObject) {
                JSONObject jo = (JSONObject)itemsValue;
                Iterator<String> i = jo.keys();
                while (i.hasNext()) {
                    String key = i.next();
                    items.put(key, new CarsStatus(jo.optJSONObject(key)));
                }
            }
            else if (itemsValue instanceof JSONArray) {
                JSONArray ja = (JSONArray)itemsValue;
                // An array [a, b] yields keys "0" and "1". A non-object element is passed as null
                // and gives a CarsStatus with no fields set, since parseFields returns early on
                // null.
                for(int i = 0; i<ja.length(); i++) {
                    items.put(String.valueOf(i), new CarsStatus(ja.optJSONObject(i)));
                }
            }
        }
    }

}
