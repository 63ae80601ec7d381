/*
 * Parses a route issue from JSON into code, level, message and an optional GeoPoint. The fixed
 * type id and name are set first, so a null json still gives a typed, empty model. Absent or
 * JSON-null keys leave the strings null, and point is built only from an object.
 */
package app.issues;

import api.model.GeoPoint;
import app.remote.ApiModel;

import org.json.JSONObject;

/**
 * A problem found with an address of a planned route (RoutePlanning\Routes\Directions__Issue).
 */
public class Issue extends ApiModel {
    public String code;
    public String level;
    public String message;
    public GeoPoint point;

    public Issue(JSONObject json) {
        typeId = 1797;
        typeName = "RoutePlanning\\Routes\\Directions__Issue";
        if (json == null) return;
        code = json.isNull("code") ? null : json.optString("code", null);
        level = json.isNull("level") ? null : json.optString("level", null);
        message = json.isNull("message") ? null : json.optString("message", null);
        if (json.optJSONObject("point") != null) point = new GeoPoint(json.optJSONObject("point"));
    }
}
