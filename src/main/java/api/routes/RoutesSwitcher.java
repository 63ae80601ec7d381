/*
 * Reads a switch description: id, name, a nullable on/off state, a type string and the two value
 * strings for off and on.
 */
package api.routes;

import app.remote.ApiModel;

import org.json.JSONObject;

public class RoutesSwitcher extends ApiModel {
    public Integer id;
    public String name;
    public Boolean state;
    public String type;
    public String valueOff;
    public String valueOn;

    public boolean skipTypeCheck = false;

    public RoutesSwitcher(JSONObject json) throws Exception {
        this.typeId = 1187;
        typeName = "Socket\\Routes__Switcher";

        parseJson(json);
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }

        // A missing id becomes 0.
        id = json.optInt("id");

        if (json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
        }

        // state is null when "state" is missing or JSON null. Otherwise optBoolean converts it,
        // and a value it can't read as a boolean becomes false.
        state = json.isNull("state") ? null : json.optBoolean("state");

        // The strings stay null when their key is absent or JSON null. An earlier value survives a
        // later parse that lacks them.
        if (json.has("type") && !json.isNull("type")) {
            type = json.optString("type", null);
        }

        if (json.has("valueOff") && !json.isNull("valueOff")) {
            valueOff = json.optString("valueOff", null);
        }

        if (json.has("valueOn") && !json.isNull("valueOn")) {
            valueOn = json.optString("valueOn", null);
        }
    }
}
