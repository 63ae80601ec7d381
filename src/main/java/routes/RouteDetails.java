/*
 * Fills the route fields from a JSON object, leaving each one unset where its key is absent.
 */
package routes;

import api.model.UnitValue;
import app.address.AddressItem2;
import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The route of a booking: its length, duration, line on the map and the stops between its depots.
 */
public class RouteDetails extends ApiModel {
    public UnitValue distance;
    public UnitValue duration;
    public String overviewPolyline;
    public List<AddressItem2> stops = new ArrayList<>();

    public RouteDetails(JSONObject json) throws Exception {
        // A null object leaves every field null and stops as an empty list.
        if (json == null) return;
        if (json.optJSONObject("distance") != null) distance = new UnitValue(json.optJSONObject("distance"));
        if (json.optJSONObject("duration") != null) duration = new UnitValue(json.optJSONObject("duration"));
        // An explicit JSON null or a missing key yields null rather than the text "null".
        overviewPolyline = json.isNull("overviewPolyline") ? null : json.optString("overviewPolyline", null);
        JSONArray stopsArray = json.optJSONArray("stops");
        // Each array entry becomes a stop in array order; a missing array leaves the list empty.
        for (int i = 0; stopsArray != null && i < stopsArray.length(); i++) stops.add(new AddressItem2(stopsArray.optJSONObject(i)));
    }
}
