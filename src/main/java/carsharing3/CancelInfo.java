/*
 * Reads a cancellation notice, a timestamp plus heading and body text, from JSON, and it fills a
 * booking's cancelInfo field. A "_t" key that is present and differs from 2758 throws, while input
 * without "_t" is accepted.
 */
package carsharing3;

import org.json.JSONObject;

import app.remote.ApiModel;
import api.model.DateTime;

public class CancelInfo extends ApiModel {
    public DateTime canceledAt;
    public String heading;
    public String body;
    public boolean skipTypeCheck = false;

    public CancelInfo (JSONObject src) throws Exception {
        super();
        typeId = 2758;
        typeName = "Carsharing__CancelInfo";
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

        // Each field is set only when its key holds a non-null value, so absent keys leave the
        // field null on a fresh instance.
        if (src.has("body") && !src.isNull("body")) {
            body = src.optString("body", null);
        }
        if (src.has("canceledAt") && !src.isNull("canceledAt")) {
            canceledAt = new DateTime(src.optJSONObject("canceledAt"));
        }
        if (src.has("heading") && !src.isNull("heading")) {
            heading = src.optString("heading", null);
        }
    }

}
