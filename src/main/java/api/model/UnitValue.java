/*
 * Holds a measured value with its unit, labels and preformatted text, read from JSON and written
 * back with "_t" 2282. populate copies each string only when it is present and non-null, but sets
 * value whenever the type check passes.
 */
package api.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.remote.ApiModel;

public class UnitValue extends ApiModel {
    public boolean skipTypeCheck = false;

    public String formatted;
    public String label;
    public String labelShort;
    public String unit;
    /**
     * Null only on an instance that has not been successfully populated, such as one from the
     * no-argument constructor or from a null source.
     */
    public Float value;

    public UnitValue() {
        this.typeId = 2282;
        this.typeName = "G__UnitValue";
    }

    public UnitValue(JSONObject src) throws Exception {
        this.typeId = 2282;
        this.typeName = "G__UnitValue";
        populate(src);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", this.typeId);
        json.put("formatted", this.formatted);
        json.put("label", this.label);
        json.put("labelShort", this.labelShort);
        json.put("unit", this.unit);
        json.put("value", this.value);
        return json;
    }

    public void populate(JSONObject src) throws Exception {
        if (src != null) {
            if (this.skipTypeCheck || !src.has("_t") || src.optInt("_t") == this.typeId) {
                if (src.has("formatted") && !src.isNull("formatted")) {
                    this.formatted = src.optString("formatted", null);
                }
                if (src.has("label") && !src.isNull("label")) {
                    this.label = src.optString("label", null);
                }
                if (src.has("labelShort") && !src.isNull("labelShort")) {
                    this.labelShort = src.optString("labelShort", null);
                }
                if (src.has("unit") && !src.isNull("unit")) {
                    this.unit = src.optString("unit", null);
                }
                // optDouble returns the 0.0 fallback for an absent, JSON-null or non-numeric
                // value, so {"value":null} and {} both give 0.0, while 2.5 becomes 2.5f after
                // narrowing.
                this.value = Float.valueOf((float) src.optDouble("value", 0.0d));
                return;
            }
            throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
        }
    }
}
