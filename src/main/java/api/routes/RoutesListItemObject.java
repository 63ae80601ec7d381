/*
 * Reads a route item's related object: an integer id, which defaults to 0, and an optional name.
 */
package api.routes;

import app.remote.ApiModel;

import org.json.JSONObject;

public class RoutesListItemObject extends ApiModel {
    public Integer id;
    public String name;

    public boolean skipTypeCheck = false;

    public RoutesListItemObject(JSONObject json) throws Exception {
        this.typeId = 1190;
        typeName = "Socket\\Routes__ListItemObject";

        parseJson(json);
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }

        // Absent ids become 0, not null.
        id = json.optInt("id");

        if (json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
        }
    }
}
