/*
 * Reads the distance and duration objects from JSON; a null object, or a missing or non-object
 * key, leaves that field null.
 */
package stats;

import api.model.UnitValue;
import app.remote.ApiModel;

import org.json.JSONObject;

/**
 * Distance and duration actually driven to a stop.
 */
public class RouteStats extends ApiModel {
    public UnitValue distance;
    public UnitValue duration;

    public RouteStats(JSONObject json) throws Exception {
        if (json == null) return;
        if (json.optJSONObject("distance") != null) distance = new UnitValue(json.optJSONObject("distance"));
        if (json.optJSONObject("duration") != null) duration = new UnitValue(json.optJSONObject("duration"));
    }
}
