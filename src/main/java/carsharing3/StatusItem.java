/*
 * Reads a status entry, a numeric key with an icon and a display value, from JSON, and it serves
 * as a booking's status; a present "_t" other than 2696 throws.
 */
package carsharing3;

import org.json.JSONObject;

import app.remote.ApiModel;

public class StatusItem extends ApiModel {
    public Integer key;
    public String icon;
    public String value;
    public boolean skipTypeCheck = false;

    public StatusItem (JSONObject src) throws Exception {
        super();
        typeId = 2696;
        typeName = "Carsharing__StatusItem";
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

        if (src.has("icon") && !src.isNull("icon")) {
            icon = src.optString("icon", null);
        }
        // Unlike icon and value, key never stays null: optInt gives 0 when the key is missing or
        // null.
        key = src.optInt("key");
        if (src.has("value") && !src.isNull("value")) {
            value = src.optString("value", null);
        }
    }

}
