/*
 * Reads a box's id and model from JSON, accepting input whose "_t" is absent or equals 1007, and
 * writes them back with "_t" added.
 */
package api.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.remote.ApiModel;

public class Box extends ApiModel {
    public boolean skipTypeCheck = false;

    public Integer id;
    public String model;

    public Box(JSONObject src) throws Exception {
        this.typeId = 1007;
        this.typeName = "G__Box";
        populate(src);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", this.typeId);
        json.put("id", this.id);
        json.put("model", this.model);
        return json;
    }

    public void populate(JSONObject src) throws Exception {
        // A null source is ignored and leaves every field unset.
        if (src != null) {
            if (this.skipTypeCheck || !src.has("_t") || src.optInt("_t") == this.typeId) {
                // Set whenever the type check passes: optInt yields 0 when "id" is missing or not
                // numeric, so {"_t":1007} gives id 0, not null.
                this.id = Integer.valueOf(src.optInt("id"));
                if (src.has("model") && !src.isNull("model")) {
                    this.model = src.optString("model", null);
                    return;
                }
                return;
            }
            throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
        }
    }
}
