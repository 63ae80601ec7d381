/*
 * Abstract base holding only the cursor pagination block of a response; the constructor stamps its
 * tag and parseJson reads "pagination" through InfiniteScrollResponse.
 */
package api.model;

import app.remote.ApiModel;
import org.json.JSONObject;

public abstract class InfiniteScrollPaginationResponse extends ApiModel {
    public InfiniteScrollResponse pagination;

    public boolean skipTypeCheck = false;

    public InfiniteScrollPaginationResponse() {
        typeId = 2606;
        typeName = "G__InfiniteScrollPaginationResponse";
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        // A missing pagination leaves the field null, and a mistyped nested tag throws out of this
        // parse.
        if (json.has("pagination") && !json.isNull("pagination")) {
            pagination = new InfiniteScrollResponse(json.optJSONObject("pagination"));
        }
    }
}
