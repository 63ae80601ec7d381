/*
 * Reads one stop: an optional nested coordinate plus start and end values, each defaulting to 0
 * when absent.
 */
package api.routes;

import app.remote.ApiModel;

import org.json.JSONObject;

public class RoutesStop extends ApiModel {
    public RoutesCoord coord;
    public Integer end;
    public Integer start;

    public boolean skipTypeCheck = false;

    public RoutesStop(JSONObject json) throws Exception {
        this.typeId = 1707;
        typeName = "Socket\\Routes__Stop";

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
            // A JSON null or absent "coord" leaves coord null, while start and end still become 0.
            coord = new RoutesCoord(json.optJSONObject("coord"));
        }

        end = json.optInt("end");
        start = json.optInt("start");
    }
}
