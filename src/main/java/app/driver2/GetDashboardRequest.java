/*
 * Describes the remote call with type code 2011 and its command string; toJson sends both the type
 * and the command in the body, and parseResponse turns the reply JSON into a GetDashboardResponse
 * held as the response.
 */
package app.driver2;

import app.driver.dto.GetDashboardResponse;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import org.json.JSONObject;

public class GetDashboardRequest extends ApiRequest {
    @Override
    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }

    public GetDashboardRequest() {
        type = 2011;
        command = "App\\Driver__GetDashboard";
    }

    @Override
    public void parseResponse(JSONObject json) throws Exception {
        response = new GetDashboardResponse(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json;
        try {
            json = super.toJson();
            json.put("_t", type);
            json.put("_c", command);

            return json;
        } catch (Throwable ex) {
            // A JSONException thrown by put reaches the caller as is, even though toJson declares
            // no checked exception.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
