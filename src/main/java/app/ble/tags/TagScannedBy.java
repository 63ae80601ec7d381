/*
 * Holds which car last scanned a tag: its id, label and number. The constructor sets the type code
 * before fromJson checks "_t" and reads the fields, and toJson writes them back under the same
 * keys.
 */
package app.ble.tags;

import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

public class TagScannedBy extends ApiModel {

    public Integer carId = null;
    public String carLabel = null;
    public String carNumber = null;

    public boolean skipTypeCheck = false;

    public TagScannedBy(JSONObject json) throws Exception {
        _t = 1943;
        _o = "BleTags__ScannedBy";
        fromJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", _t);
        json.put("carId", carId);
        json.put("carLabel", carLabel);
        json.put("carNumber", carNumber);
        return json;
    }

    public void fromJson(JSONObject json) throws Exception {
        if (json == null)
            return;
        if (!skipTypeCheck && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != _t)
                throw new Exception("Undefined type " + _t + "; Check your API SDK version!!!");
        }
        // isNull is true for an absent key, so carId becomes null when missing, while absent
        // strings below just keep their current value.
        carId = json.isNull("carId") ? null : json.optInt("carId");
        if (json.has("carLabel") && !json.isNull("carLabel"))
            carLabel = json.optString("carLabel", null);
        if (json.has("carNumber") && !json.isNull("carNumber"))
            carNumber = json.optString("carNumber", null);
    }

}
