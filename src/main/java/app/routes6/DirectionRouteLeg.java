/*
 * Parses one leg of a route from JSON into distance, duration, start and end addresses and
 * locations, a polyline and a list of point strings. After the optional _t check against 1319,
 * each object or string key is read only when it is present and not JSON null, so absent keys
 * leave those fields null. Distance and duration are always set.
 */
package app.routes6;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.GeoPoint;

public class DirectionRouteLeg extends ApiModel {
    public Integer distance;
    public Integer duration;
    public String endAddress;
    public GeoPoint endLocation;
    public List<String> legPoints;
    public String overviewPolyline;
    public String startAddress;
    public GeoPoint startLocation;

    public boolean skipTypeCheck = false;

    public DirectionRouteLeg(JSONObject jsonSrc) throws Exception {
        this.type = 1319;
        this.name = "Routes__DirectionRouteLeg";

        this.legPoints = new ArrayList<>();

        this.parse(jsonSrc);
    }

    public void parse(JSONObject jsonSrc) throws Exception {
        if (jsonSrc == null) {
            return;
        }

        // A leg with no _t key is accepted. A _t other than 1319, such as 1164 from a whole route,
        // throws before any field is read.
        if (!skipTypeCheck && jsonSrc.has("_t") && jsonSrc.optInt("_t") != this.type) {
            throw new Exception("Undefined type " + this.type + "; Check your API SDK version!!!");
        }

        // optInt yields 0 for a missing or non-numeric value, so a leg without distance reads as
        // 0, not null.
        this.distance = jsonSrc.optInt("distance");
        this.duration = jsonSrc.optInt("duration");

        if (jsonSrc.has("endAddress") && !jsonSrc.isNull("endAddress")) {
            this.endAddress = jsonSrc.optString("endAddress", null);
        }

        if (jsonSrc.has("endLocation") && !jsonSrc.isNull("endLocation")) {
            // optJSONObject returns null for a non-object value, and that null is passed on to
            // GeoPoint.
            this.endLocation = new GeoPoint(jsonSrc.optJSONObject("endLocation"));
        }

        if (jsonSrc.has("legPoints") && !jsonSrc.isNull("legPoints")) {
            JSONArray tempArr = jsonSrc.optJSONArray("legPoints");

            for (int i = 0; i < tempArr.length(); i++) {
                // A JSON null element becomes a null entry, and a number or other non-string value
                // is stored as its text form.
                this.legPoints.add(tempArr.optString(i, null));
            }
        }

        if (jsonSrc.has("overviewPolyline") && !jsonSrc.isNull("overviewPolyline")) {
            this.overviewPolyline = jsonSrc.optString("overviewPolyline", null);
        }

        if (jsonSrc.has("startAddress") && !jsonSrc.isNull("startAddress")) {
            this.startAddress = jsonSrc.optString("startAddress", null);
        }

        if (jsonSrc.has("startLocation") && !jsonSrc.isNull("startLocation")) {
            this.startLocation = new GeoPoint(jsonSrc.optJSONObject("startLocation"));
        }
    }
}
