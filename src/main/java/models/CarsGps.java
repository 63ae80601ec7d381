/*
 * Maps a single mileage value between JSON and a public field, with the same "_t" check as the
 * sibling models.
 */
package models;

import org.json.JSONException;
import org.json.JSONObject;

import app.remote.ApiModel;

public class CarsGps extends ApiModel {
    public boolean ignoreTypeCheck = false;
    public Integer mileage;
    
    public
    CarsGps(JSONObject json) throws Exception {
        typeId = 1579;
        typeName = "Cars__Gps";
        parseFields(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject result = super.toJson();
        
        result.put("_t", typeId);
        
        result.put("mileage", mileage);
        
        return result;
    }

    public void parseFields(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!ignoreTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }
        
        // optInt gives 0 when mileage is missing, null or non-numeric, so this field is never null
        // after parsing, unlike CarsCan's mileage.
        this.mileage = json.optInt("mileage");
    }
}
