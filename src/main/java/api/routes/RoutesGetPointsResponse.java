/*
 * Parses a route-points response into two lists: track points from the "items" array and stops
 * from the "stops" array. Each element is built by RoutesPoint or RoutesStop, whose own "_t" check
 * can throw mid-parse. That failure is rethrown unchecked through sneakyThrow. The no-argument
 * constructor sets the type id but parses nothing, leaving both lists empty.
 */
package api.routes;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoutesGetPointsResponse extends ApiModel {
    /**
     * Raw lists: points receives only RoutesPoint objects and stops only RoutesStop objects, which
     * lets getItems return points as a typed list.
     */
    public List points = new ArrayList();
    public List stops = new ArrayList();

    public boolean skipTypeCheck = false;

    /** The points under their wire key "items". */
    public List<RoutesPoint> getItems() { return points; }

    public RoutesGetPointsResponse() {
        this.typeId = 1143;
        typeName = "Socket\\Routes__GetPointsRe";
    }

    public RoutesGetPointsResponse(JSONObject json) {
        this.typeId = 1143;
        typeName = "Socket\\Routes__GetPointsRe";

        parseJson(json);
    }

    /**
     * Yields null unless the JSON is non-null and tagged with "_t" 1143. An untagged object is
     * rejected here, even though the constructor would accept it.
     */
    public static RoutesGetPointsResponse fromJson(JSONObject json) {
        RoutesGetPointsResponse result = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1143) {
                return null;
            }
            result = new RoutesGetPointsResponse(json);
        }
        return result;
    }

    public void parseJson(JSONObject json) {
        try {
            if (json == null) {
                return;
            }

            if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
                throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
            }

            if (json.has("items") && !json.isNull("items")) {
                JSONArray jsonArray = json.optJSONArray("items");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Elements are appended, so repeated parseJson calls accumulate points rather
                    // than replacing them.
                    this.points.add(new RoutesPoint(jsonArray.optJSONObject(i)));
                }
            }

            if (json.has("stops") && !json.isNull("stops")) {
                JSONArray stopsArray = json.optJSONArray("stops");
                for (int i = 0; i < stopsArray.length(); i++) {
                    // Stops are filled after points. A failure here leaves points fully parsed and
                    // stops partly filled.
                    this.stops.add(new RoutesStop(stopsArray.optJSONObject(i)));
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
