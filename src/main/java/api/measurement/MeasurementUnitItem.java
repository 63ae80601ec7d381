/*
 * Holds a measurement unit's labels, short labels and type string, read from a JSON object by
 * parseJson, which the constructor runs right after setting the expected type id. A key that is
 * absent or JSON null leaves its field untouched. A second parseJson call therefore overwrites
 * only the fields the new object carries.
 */
package api.measurement;

import app.remote.ApiModel;

import org.json.JSONObject;

public class MeasurementUnitItem extends ApiModel {
    public String label;
    public String labelLocalized;
    public String labelShort;
    public String labelShortLocalized;
    public String type;

    /**
     * Initialized before the constructor body runs, so the check always applies during
     * construction; setting it to true affects only later parseJson calls.
     */
    public boolean skipTypeCheck = false;

    public MeasurementUnitItem(JSONObject json) throws Exception {
        this.typeId = 2931;
        typeName = "MeasurementUnit__Item";

        parseJson(json);
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // An object with no "_t" passes. A "_t" that differs from 2931 throws, and so does a
        // non-numeric "_t", because optInt then yields 0.
        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }

        if (json.has("label") && !json.isNull("label")) {
            label = json.optString("label", null);
        }

        if (json.has("labelLocalized") && !json.isNull("labelLocalized")) {
            labelLocalized = json.optString("labelLocalized", null);
        }

        if (json.has("labelShort") && !json.isNull("labelShort")) {
            labelShort = json.optString("labelShort", null);
        }

        if (json.has("labelShortLocalized") && !json.isNull("labelShortLocalized")) {
            labelShortLocalized = json.optString("labelShortLocalized", null);
        }

        if (json.has("type") && !json.isNull("type")) {
            type = json.optString("type", null);
        }
    }
}
