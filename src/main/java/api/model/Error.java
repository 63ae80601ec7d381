/*
 * Reads an API error's code, field and message from JSON; it defines no toJson of its own.
 */
package api.model;

import app.remote.ApiModel;
import org.json.JSONObject;

public class Error extends ApiModel {
    public Integer code;

    public String field;

    public String message;

    public boolean skipTypeCheck = false;

    public Error(JSONObject json) throws Exception {
        typeId = 2283;
        typeName = "G__Error";
        parseJson(json);
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        // code is null when absent rather than 0, so a real code of 0 can be told apart from none.
        code = json.isNull("code") ? null : json.optInt("code");

        if (json.has("field") && !json.isNull("field")) {
            field = json.optString("field", null);
        }

        if (json.has("message") && !json.isNull("message")) {
            message = json.optString("message", null);
        }
    }
}
