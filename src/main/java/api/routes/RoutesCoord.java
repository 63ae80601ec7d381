/*
 * Reads a latitude and longitude from JSON into Float fields, narrowing each double to float.
 */
package api.routes;

import app.remote.ApiModel;

import org.json.JSONObject;

public class RoutesCoord extends ApiModel {
    public Float lat;
    public Float lng;

    public boolean skipTypeCheck = false;

    public RoutesCoord(JSONObject json) throws Exception {
        this.typeId = 1145;
        typeName = "Socket\\Routes__Coord";

        parseJson(json);
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }

        // A missing or non-numeric value becomes 0, not null, so an absent coordinate reads as
        // 0,0.
        lat = (float) json.optDouble("lat", 0);
        lng = (float) json.optDouble("lng", 0);
    }
}
