/*
 * Builds a route-directions API request. The caller fills in endpoints, waypoints and avoidance
 * flags, and toJson serialises them under the keys the server expects. parseResponse wraps the
 * reply in a DirectionsResponse stored in the inherited response field. The constructor fixes the
 * request code and method name that identify the call. Checked JSON errors are rethrown unchecked,
 * so toJson declares no exceptions.
 */
package app.routes3;

import api.model.GeoPoint;
import app.remote.ApiCallback;
import app.remote.ApiRequest;
import app.routes6.DirectionsResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DirectionsRequest extends ApiRequest {
    public Boolean alternatives;
    public Boolean avoidFerries;
    public Boolean avoidHighways;
    public Boolean avoidTolls;
    public GeoPoint destination;
    public GeoPoint origin;
    public String trafficModel;
    /**
     * Starts empty so toJson emits an empty array; a null list would make iterator() throw.
     */
    public List<GeoPoint> waypoints = new ArrayList();

    public DirectionsRequest() {
        this.requestCode = 1166;
        this.method = "Routes__GetDirections";
    }

    @Override // app.remote.ApiRequest
    public void parseResponse(JSONObject jSONObject) throws Exception {
        this.response = new DirectionsResponse(jSONObject);
    }

    @Override // app.remote.ApiRequest
    public void setCallback(ApiCallback apiCallback) {
        this.callback = apiCallback;
    }

    @Override // app.remote.ApiRequest
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            json.put("_t", this.requestCode);
            // These are Boolean objects, so put(String, Object) is chosen; a null flag removes the
            // key, and an unset option is omitted rather than sent as false.
            json.put("alternatives", this.alternatives);
            json.put("avoidFerries", this.avoidFerries);
            json.put("avoidHighways", this.avoidHighways);
            json.put("avoidTolls", this.avoidTolls);

            // A null endpoint goes straight to put, which removes the key, so an unset origin
            // produces no "from" entry.
            if (this.origin == null) {
                json.put("from", this.origin);
            } else {
                json.put("from", this.origin.toJson());
            }

            if (this.destination == null) {
                json.put("to", this.destination);
            } else {
                json.put("to", this.destination.toJson());
            }

            json.put("trafficModel", this.trafficModel);
            JSONArray waypointsArray = new JSONArray();
            Iterator<GeoPoint> it = this.waypoints.iterator();

            // Waypoints are serialised in list order; a null element throws NullPointerException,
            // which the catch rethrows unchanged.
            while (it.hasNext()) {
                waypointsArray.put(it.next().toJson());
            }

            json.put("waypoints", waypointsArray);
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable as is; the RuntimeException return type
        // only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
