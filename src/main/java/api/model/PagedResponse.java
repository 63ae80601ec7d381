/*
 * Abstract base for responses paged by page number; it carries only the pagination block, read
 * through LengthAwarePaginator, and stamps its tag in the constructor.
 */
package api.model;

import app.remote.ApiModel;
import org.json.JSONObject;

public abstract class PagedResponse extends ApiModel {
    public LengthAwarePaginator pagination;

    public boolean skipTypeCheck = false;

    public PagedResponse() {
        typeId = 1941;
        typeName = "G__PagedResponse";
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        // A missing pagination stays null, and a mistyped nested tag throws out of this parse.
        if (json.has("pagination") && !json.isNull("pagination")) {
            pagination = new LengthAwarePaginator(json.optJSONObject("pagination"));
        }
    }
}
