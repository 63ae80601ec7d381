/*
 * Describes the call with type code 1418 that fetches the places of one route: routeId is set
 * before toJson and sent under "id", and the reply becomes a PlacesResponse held as the response.
 */
package app.routeplanning2;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import app.routeplanning3.PlacesResponse;

import org.json.JSONObject;

public class RoutesGetPlacesRequest extends ApiRequest {

    public Integer routeId;

    @Override
    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }

    public RoutesGetPlacesRequest() {
        type = 1418;
        command = "RoutePlanning\\Routes__GetPlaces";
    }

    @Override
    public void parseResponse(JSONObject json) throws Exception {
        response = new PlacesResponse(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json;
        try {
            json = super.toJson();
            json.put("_t", type);
            // The key is "id", not "routeId"; if routeId is null, org.json drops the key, so no id
            // is sent at all.
            json.put("id", routeId);

            return json;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
