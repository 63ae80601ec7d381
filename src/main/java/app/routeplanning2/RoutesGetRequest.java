/*
 * Describes the call with type code 1406 that fetches a single route by its id; the body carries
 * the type and routeId, and the reply is parsed into a RouteResponse.
 */
package app.routeplanning2;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import app.routeplanning3.RouteResponse;

import org.json.JSONObject;

public class RoutesGetRequest extends ApiRequest {

    public Integer routeId;

    @Override
    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }

    public RoutesGetRequest() {
        type = 1406;
        command = "RoutePlanning\\Routes__Get";
    }

    @Override
    public void parseResponse(JSONObject json) throws Exception {
        response = new RouteResponse(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json;
        try {
            json = super.toJson();
            json.put("_t", type);
            // Sent under the key "id"; leaving routeId null omits the key, because org.json's put
            // removes a key whose value is null.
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
