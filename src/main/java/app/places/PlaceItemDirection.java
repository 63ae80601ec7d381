/*
 * Holds the leg that leads to a place: distances, durations, arrival times, a polyline string and
 * via points. PlaceItem builds it from its "direction" key, and it is parsed with the same type
 * check and the same null and zero patterns as PlaceItem, but with its own expected "_t" value.
 */
package app.places;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.GeoPoint;
import api.model.UnitValue;
import app.remote.ApiModel;

public class PlaceItemDirection extends ApiModel {
    public boolean skipTypeCheck = false;
    public String       arrivalAt;
    public Integer      distanceLeft;
    public Integer      distanceTo;
    public UnitValue    distanceToFormatted;
    public Integer      durationTo;
    public String       plannedArrivalAt;
    public String       polylineTo;
    public List<GeoPoint> viaPoints  = new ArrayList<>();
    public Integer      waitingTime;
    public PlaceItemDirection() {
        this.n = 1475;
        this.o = "RoutePlanning\\Places__ItemDirection";
    }
    public PlaceItemDirection(JSONObject data) throws Exception {
        this.n = 1475;
        this.o = "RoutePlanning\\Places__ItemDirection";
        if (data == null) return;
        this.parseJson(data);
    }
    public void parseJson(JSONObject data) throws Exception {
        if (data == null) return;
        // PlaceItem builds this object through the JSONObject constructor, so this check runs with
        // skipTypeCheck false. A "direction" object that carries a different "_t" therefore makes
        // the whole PlaceItem parse throw.
        if ( ! this.skipTypeCheck && data.has("_t") && data.optInt("_t") != this.n ) {
            throw new Exception("Undefined type "+this.n+"; Check your API SDK version!!!");
        }
        if ( data.has("arrivalAt") && ! data.isNull("arrivalAt") ) arrivalAt = data.optString("arrivalAt", null);
        // distanceLeft becomes null when its key is missing or JSON null. distanceTo, durationTo
        // and waitingTime are read with optInt alone and become 0 in that case.
        distanceLeft                = !data.isNull("distanceLeft") ? data.optInt("distanceLeft") : null;
        distanceTo                  = data.optInt("distanceTo");
        if ( data.has("distanceToFormatted") && ! data.isNull("distanceToFormatted") )
            distanceToFormatted = new UnitValue(data.optJSONObject("distanceToFormatted"));
        durationTo                  = data.optInt("durationTo");
        if ( data.has("plannedArrivalAt") && ! data.isNull("plannedArrivalAt") ) plannedArrivalAt = data.optString("plannedArrivalAt", null);
        if ( data.has("polylineTo") && ! data.isNull("polylineTo") ) polylineTo = data.optString("polylineTo", null);
        // Each element becomes a GeoPoint and is appended, so parsing twice adds the points again.
        if ( data.has("viaPoints") && ! data.isNull("viaPoints") ) {
            final JSONArray objects = data.optJSONArray("viaPoints");
            for ( int i=0; i<objects.length(); i++ )
                viaPoints.add(new GeoPoint(objects.optJSONObject(i)));
        };
        waitingTime                 = data.optInt("waitingTime");
    }
}
