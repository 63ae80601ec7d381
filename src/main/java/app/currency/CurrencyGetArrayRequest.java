/*
 * Describes one remote API call identified by type code 2895 and a command string: toJson builds
 * the request body from the base class output plus a "_t" field, and parseResponse wraps the reply
 * JSON in an ItemListPayload kept as the response.
 */
package app.currency;

import app.payload.ItemListPayload;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import org.json.JSONObject;

public class CurrencyGetArrayRequest extends ApiRequest {

    @Override
    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }

    public CurrencyGetArrayRequest() {
        type = 2895;
        command = "Fuel\\Currency__GetArray";
    }

    @Override
    public void parseResponse(JSONObject json) throws Exception {
        response = new ItemListPayload(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json;
        try {
            json = super.toJson();
            json.put("_t", type);

            return json;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable, checked or not,
        // escapes unchanged.
        throw (T) thrown;
    }
}
