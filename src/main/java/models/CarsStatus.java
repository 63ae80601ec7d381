/*
 * Parses a status made of a hex colour string and a name, each left null when absent; these
 * objects fill the map in CarsAllStatusesResponse.
 */
package models;

import org.json.JSONObject;

import app.remote.ApiModel;

public class CarsStatus extends ApiModel {
    public boolean ignoreTypeCheck = false;
    public String colorHex;
    public String name;
    
    public
    CarsStatus(JSONObject json) throws Exception {
        typeId = 1753;
        typeName = "Cars__Status";
        parseFields(json);
    }

    public void parseFields(JSONObject json) throws Exception {
        if (json == null) return;
        
        // A mismatch here also aborts the enclosing CarsAllStatusesResponse parse.
        if (!ignoreTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }
        
        if (json.has("colorHex") && !json.isNull("colorHex")) {
            this.colorHex = json.optString("colorHex", null);
        }
        if (json.has("name") && !json.isNull("name")) {
            this.name = json.optString("name", null);
        }
    }
}
