/*
 * Builds the logout request, which adds only the type code to the base payload. parseResponse sets
 * the stored response to null, so no result object comes from the reply.
 */
package api.users;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import org.json.JSONObject;

public class LogoutRequest extends ApiRequest {

    public LogoutRequest() {
        _t = 2015;
        _name = "Users__Logout";
    }

    @Override
    public void parseResponse(JSONObject response) {
        // The reply body is not read at all.
        _response = null;
    }

    @Override
    public void setHandler(ApiCallback callback) {
        this.handler = callback;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            json.put("_t", _t);
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
