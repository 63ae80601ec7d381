/*
 * Holds page-number pagination figures read from JSON; no serializer is defined here, and no
 * relation between the numbers is checked, so totalPages is taken as sent rather than derived from
 * total and perPage.
 */
package api.model;

import app.remote.ApiModel;
import org.json.JSONObject;

public class LengthAwarePaginator extends ApiModel {
    public Integer count;

    public Integer currentPage;

    public Integer perPage;

    public Integer total;

    public Integer totalPages;

    public boolean skipTypeCheck = false;

    public LengthAwarePaginator(JSONObject json) throws Exception {
        typeId = 1940;
        typeName = "G__LengthAwarePaginator";
        parseJson(json);
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        // Every figure uses optInt, so any missing one reads as 0, never null.
        count = json.optInt("count");

        currentPage = json.optInt("currentPage");

        perPage = json.optInt("perPage");

        total = json.optInt("total");

        totalPages = json.optInt("totalPages");
    }
}
