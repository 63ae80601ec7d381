/*
 * Holds cursor pagination state: a count plus a cursor that is parsed from the nested object as a
 * DateTime.
 */
package api.model;

import app.remote.ApiModel;
import org.json.JSONObject;

public class InfiniteScrollResponse extends ApiModel {
    public Integer count;

    public DateTime cursor;

    public boolean skipTypeCheck = false;

    public InfiniteScrollResponse(JSONObject json) throws Exception {
        typeId = 2605;
        typeName = "G__InfiniteScrollResponse";
        parseJson(json);
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        // count reads 0 when absent, while cursor stays null when absent.
        count = json.optInt("count");

        if (json.has("cursor") && !json.isNull("cursor")) {
            cursor = new DateTime(json.optJSONObject("cursor"));
        }
    }
}
