/*
 * Reads one vehicle type, a string key, a display name and an animation File2, from JSON, and it
 * forms the elements of a vehicle-types response. A present "_t" other than 2717 throws, and a
 * null source leaves every field null.
 */
package carsharing3;

import org.json.JSONObject;

import app.remote.ApiModel;
import api.model.File2;

public class VehicleType extends ApiModel {
    public String key;
    public String displayName;
    public File2 animationFile;
    public boolean skipTypeCheck = false;

    public VehicleType (JSONObject src) throws Exception {
        super();
        typeId = 2717;
        typeName = "Carsharing__VehicleType";
        readJson(src);
    }

    public void readJson(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        if (!skipTypeCheck) {
            if (src.has("_t")) {
                if (src.optInt("_t") != typeId) {
                    throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
                }
            }
        }

        // Each field is assigned only for a present non-null key, so absent keys keep the field's
        // previous value.
        if (src.has("animationFile") && !src.isNull("animationFile")) {
            animationFile = new File2(src.optJSONObject("animationFile"));
        }
        if (src.has("displayName") && !src.isNull("displayName")) {
            displayName = src.optString("displayName", null);
        }
        if (src.has("key") && !src.isNull("key")) {
            key = src.optString("key", null);
        }
    }

}
