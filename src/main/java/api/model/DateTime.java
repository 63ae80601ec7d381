/*
 * Holds a date-time as two strings, formatted and gmt, passed through unchanged with no parsing
 * into a time value. Both constructors stamp the tag, and parseJson rejects a differing "_t"
 * unless skipTypeCheck is set.
 */
package api.model;

import app.remote.ApiModel;
import org.json.JSONException;
import org.json.JSONObject;

public class DateTime extends ApiModel {
    public String formatted;

    public String gmt;

    public boolean skipTypeCheck = false;

    public DateTime() {
        typeId = 2240;
        typeName = "G__DateTime";
    }

    public DateTime(JSONObject json) throws Exception {
        typeId = 2240;
        typeName = "G__DateTime";
        parseJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", typeId);

        json.put("formatted", formatted);

        json.put("gmt", gmt);
        return json;
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        // A missing or null string leaves the field as it was, null on a fresh instance, and
        // toJson then omits it because org.json's put drops null values.
        if (json.has("formatted") && !json.isNull("formatted")) {
            formatted = json.optString("formatted", null);
        }

        if (json.has("gmt") && !json.isNull("gmt")) {
            gmt = json.optString("gmt", null);
        }
    }
}
