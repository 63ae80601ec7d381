/*
 * Builds a parameterless request for the user's measurements. toJson adds only the type code to
 * the base payload, and parseResponse wraps the reply in a UsersGetMeasurementsResponse kept as
 * the stored result.
 */
package api.users;

import app.remote.ApiCallback;
import app.remote.ApiRequest;
import users.UsersGetMeasurementsResponse;

import org.json.JSONObject;

public class GetMeasurementsRequest extends ApiRequest {

    public GetMeasurementsRequest() {
        _t = 2280;
        _name = "Users__GetMeasurements";
    }

    @Override
    public void parseResponse(JSONObject response) throws Exception {
        _response = new UsersGetMeasurementsResponse(response);
    }

    @Override
    public void setHandler(ApiCallback callback) {
        this.handler = callback;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            // No request-specific keys follow; the type code is the only addition to whatever the
            // base payload holds.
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
