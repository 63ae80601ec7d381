/*
 * Parses one route of a directions reply from JSON. It checks the optional _t tag against 1164,
 * then adds one DirectionRouteLeg per legs element and one GeoPoint per tolls element, and reads
 * the overview polyline and the two totals. The constructor creates the empty lists before calling
 * parse, so parse only appends to them.
 */
package app.routes6;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.GeoPoint;

public class DirectionRoute extends ApiModel {
    public List<DirectionRouteLeg> legs;
    public String overviewPolyline;
    public List<GeoPoint> tolls;
    public Integer totalDistance;
    public Integer totalDuration;

    public boolean skipTypeCheck = false;

    public DirectionRoute(JSONObject jsonSrc) throws Exception {
        this.type = 1164;
        this.name = "Routes__DirectionRoute";

        this.legs = new ArrayList<>();
        this.tolls = new ArrayList<>();

        this.parse(jsonSrc);
    }

    public void parse(JSONObject jsonSrc) throws Exception {
        if (jsonSrc == null) {
            return;
        }

        // A missing _t passes the check; a present but non-numeric _t reads as 0 and fails, unless
        // skipTypeCheck was set before a later call to parse.
        if (!skipTypeCheck && jsonSrc.has("_t") && jsonSrc.optInt("_t") != this.type) {
            throw new Exception("Undefined type " + this.type + "; Check your API SDK version!!!");
        }

        if (jsonSrc.has("legs") && !jsonSrc.isNull("legs")) {
            JSONArray tempArr = jsonSrc.optJSONArray("legs");

            for (int i = 0; i < tempArr.length(); i++) {
                // Elements keep their array order; a non-object element reaches DirectionRouteLeg
                // as null, and that leg returns early with all its fields unset.
                this.legs.add(new DirectionRouteLeg(tempArr.optJSONObject(i)));
            }
        }

        if (jsonSrc.has("overviewPolyline") && !jsonSrc.isNull("overviewPolyline")) {
            this.overviewPolyline = jsonSrc.optString("overviewPolyline", null);
        }

        if (jsonSrc.has("tolls") && !jsonSrc.isNull("tolls")) {
            JSONArray tempArr = jsonSrc.optJSONArray("tolls");

            for (int i = 0; i < tempArr.length(); i++) {
                this.tolls.add(new GeoPoint(tempArr.optJSONObject(i)));
            }
        }

        // optInt gives 0 when the key is absent or not numeric, so both totals are non-null after
        // parse.
        this.totalDistance = jsonSrc.optInt("totalDistance");
        this.totalDuration = jsonSrc.optInt("totalDuration");
    }
}
