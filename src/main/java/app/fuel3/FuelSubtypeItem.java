/*
 * Maps a JSON object with a title and an integer value to and from an API model tagged with a
 * numeric type code. The constructor sets the code and name before calling readFields, so the type
 * check there compares against 2833. toJson writes the same code back under the key that
 * readFields checks.
 */
package app.fuel3;

import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FuelSubtypeItem extends ApiModel {
    public String title;
    public Integer value;
    public boolean skipTypeCheck = false;

    public FuelSubtypeItem(JSONObject jSONObject) throws Exception {
        this.typeCode = 2833;
        this.typeName = "Fuel\\FuelSubtype__Item";
        readFields(jSONObject);
    }

    @Override // app.remote.ApiModel
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("", this.typeCode);
        json.put("title", this.title);
        json.put("value", this.value);

        return json;
    }

    public void readFields(JSONObject jSONObject) throws Exception {
        if (jSONObject == null) {
            return;
        }
        // skipTypeCheck is still false during construction, and the check fires only when the type
        // key is present and differs, so untagged input is accepted.
        if (!this.skipTypeCheck && jSONObject.has("") && jSONObject.optInt("") != this.typeCode) {
            throw new Exception("Undefined type " + this.typeCode + "; Check your API SDK version!!!");
        }
        if (jSONObject.has("title") && !jSONObject.isNull("title")) {
            this.title = jSONObject.optString("title", null);
        }
        // optInt yields 0 when "value" is missing or not numeric, so value is never null after
        // reading, while title stays null.
        this.value = Integer.valueOf(jSONObject.optInt("value"));
    }
}
