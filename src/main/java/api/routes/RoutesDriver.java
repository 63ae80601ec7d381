/*
 * Reads a driver's numeric id and optional title from JSON, after the same "_t" check the other
 * route models use.
 */
package api.routes;

import app.remote.ApiModel;

import org.json.JSONObject;

public class RoutesDriver extends ApiModel {
    public Integer id;
    public String title;

    public boolean skipTypeCheck = false;

    public RoutesDriver(JSONObject json) throws Exception {
        this.typeId = 1761;
        typeName = "Socket\\Routes__Driver";

        parseJson(json);
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }

        // optInt gives 0 when "id" is absent, so after parsing a non-null object id is never null.
        id = json.optInt("id");

        if (json.has("title") && !json.isNull("title")) {
            title = json.optString("title", null);
        }
    }
}
