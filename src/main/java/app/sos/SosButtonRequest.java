/*
 * Sends an SOS-button execute call carrying a position and a timestamp. The constructor fixes the
 * request code and method name. toJson serialises the fields along with the code, and
 * parseResponse wraps the reply in a SosButtonExecuteResponse stored in the inherited response
 * field. Checked JSON errors are rethrown unchecked.
 */
package app.sos;

import app.remote.ApiCallback;
import app.remote.ApiRequest;
import app.sos2.SosButtonExecuteResponse;

import org.json.JSONObject;

public class SosButtonRequest extends ApiRequest {
    public Float latitude;
    public Float longitude;
    public Integer timestamp;

    public SosButtonRequest() {
        this.requestCode = 2600;
        this.method = "App\\SosButton__Execute";
    }

    @Override // app.remote.ApiRequest
    public void parseResponse(JSONObject jSONObject) throws Exception {
        this.response = new SosButtonExecuteResponse(jSONObject);
    }

    @Override // app.remote.ApiRequest
    public void setCallback(ApiCallback apiCallback) {
        this.callback = apiCallback;
    }

    @Override // app.remote.ApiRequest
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            json.put("", this.requestCode);
            // Each field is a boxed value passed to put(String, Object), so an unset latitude,
            // longitude or timestamp removes its key instead of sending zero.
            json.put("lat", this.latitude);
            json.put("lng", this.longitude);
            json.put("timestamp", this.timestamp);

            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable escapes unchanged and the declared return
        // is never reached.
        throw (T) thrown;
    }
}
