/*
 * Builds a car's Position from JSON through the static parse, which gives null for null input and
 * otherwise fills the point through populate. parseJson only calls parse. toJson writes the point
 * back under "point".
 */
package api.model;

import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where a car is: its point on the map.
 */
public class Position extends ApiModel {
    public boolean skipTypeCheck = false;
    public GeoPoint point;

    public static Position parse(JSONObject json) throws Exception {
        if (json == null) return null;
        Position position = new Position();
        position.populate(json);
        return position;
    }

    public static Position parseJson(JSONObject json) throws Exception {
        return parse(json);
    }

    public void populate(JSONObject json) throws Exception {
        // The point is replaced only when "point" is present and not JSON null, so otherwise it
        // keeps whatever it held.
        if (json != null && json.has("point") && !json.isNull("point")) {
            point = new GeoPoint(json.optJSONObject("point"));
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // org.json drops a key whose value is null, so with no point the output has no "point" key
        // at all.
        json.put("point", point == null ? null : point.toJson());
        return json;
    }
}
