/*
 * Builds the request that saves a set of user measurements. toJson nests the UsersMeasurements
 * object's own JSON under the key measurements, and parseResponse wraps the reply in a
 * UsersStoreMeasurementsResponse kept as the result.
 */
package api.users;

import app.remote.ApiCallback;
import app.remote.ApiRequest;
import users.UsersMeasurements;
import users.UsersStoreMeasurementsResponse;

import org.json.JSONObject;

public class StoreMeasurementsRequest extends ApiRequest {

    public UsersMeasurements measurements;

    public StoreMeasurementsRequest() {
        _t = 2304;
        _name = "Users__StoreMeasurements";
    }

    @Override
    public void parseResponse(JSONObject response) throws Exception {
        _response = new UsersStoreMeasurementsResponse(response);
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
            // The field is read once into a local, so the null check and the toJson call see the
            // same object.
            UsersMeasurements usersMeasurements = this.measurements;
            if (usersMeasurements == null) {
                // With no measurements, putting null removes the key, so the payload simply lacks
                // a measurements entry.
                json.put("measurements", usersMeasurements);
            } else {
                json.put("measurements", usersMeasurements.toJson());
            }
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
