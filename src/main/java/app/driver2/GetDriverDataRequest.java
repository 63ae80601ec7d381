/*
 * Describes the remote call with type code 2008 and its command string; the request body carries
 * the type under "_t" and the command under "_c", and the reply JSON is parsed into a
 * GetDataResponse stored as the response.
 */
package app.driver2;

import app.driver.dto.GetDataResponse;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import org.json.JSONObject;

public class GetDriverDataRequest extends ApiRequest {
    @Override
    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }

    public GetDriverDataRequest() {
        type = 2008;
        command = "App\\Driver__GetData";
    }

    @Override
    public void parseResponse(JSONObject json) throws Exception {
        response = new GetDataResponse(json);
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
            // Any throwable, including a checked JSONException from put, propagates with its
            // original type instead of being wrapped.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
