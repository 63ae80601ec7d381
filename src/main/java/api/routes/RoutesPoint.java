/*
 * Reads one track point: an optional nested coordinate, a speed and a timestamp taken from the key
 * "ts".
 */
package api.routes;

import app.remote.ApiModel;

import org.json.JSONObject;

public class RoutesPoint extends ApiModel {
    public RoutesCoord coord;
    public Integer speed;
    public Integer timestamp;

    public boolean skipTypeCheck = false;

    public RoutesPoint(JSONObject json) throws Exception {
        this.typeId = 1142;
        typeName = "Socket\\Routes__Point";

        parseJson(json);
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }

        if (json.has("coord") && !json.isNull("coord")) {
            // The coordinate runs its own "_t" check, which can throw out of this parse.
            coord = new RoutesCoord(json.optJSONObject("coord"));
        }

        speed = json.optInt("speed");
        // The timestamp is read as an int. A missing or non-numeric "ts" gives 0.
        timestamp = json.optInt("ts");
    }
}
