package routes;

import api.model.UnitValue;
import app.remote.ApiModel;

import org.json.JSONObject;

/**
 * The route of a booking: its length, duration and line on the map.
 */
public class RouteDetails extends ApiModel {
    public UnitValue distance;
    public UnitValue duration;
    public String overviewPolyline;

    public RouteDetails(JSONObject json) throws Exception {
        if (json == null) return;
        if (json.optJSONObject("distance") != null) distance = new UnitValue(json.optJSONObject("distance"));
        if (json.optJSONObject("duration") != null) duration = new UnitValue(json.optJSONObject("duration"));
        overviewPolyline = json.isNull("overviewPolyline") ? null : json.optString("overviewPolyline", null);
    }
}
