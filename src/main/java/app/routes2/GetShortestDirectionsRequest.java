/*
 * Builds a request of type 2503 carrying two GeoPoints. toJson extends the parent JSON with the
 * type under "_t" and both points, and parseResponse wraps the reply in a
 * ShortestDirectionsResponse stored in response. The session field is set from the callback passed
 * to setSession.
 */
package app.routes2;

import app.directions.ShortestDirectionsResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import api.model.GeoPoint;

import org.json.JSONObject;

public class GetShortestDirectionsRequest extends ApiRequest
{
    public GeoPoint from;

    public GetShortestDirectionsRequest() {
        this.type = 2503;
        this.requestName = "App\\Routes__GetShortestDirections";
    }

    @Override
    public void parseResponse(final JSONObject jsonResponse)throws Exception {
        this.response = new ShortestDirectionsResponse(jsonResponse);
    }

    @Override
    public void setSession(final ApiCallback callback) {
        this.session = callback;
    }

    public GeoPoint to;

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            json.put("_t", this.type);
            // A null point is put as a Java null, which with org.json removes the key instead of
            // writing a JSON null.
            if (this.from == null) json.put("from", this.from);
            else json.put("from", this.from.toJson());
            if (this.to == null) json.put("to", this.to);
            else json.put("to", this.to.toJson());
            return json;
        } catch (Throwable thrown) {
            // Rethrows whatever the put calls raised, a JSONException included, without wrapping
            // it; the throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception propagates
        // with its own type.
        throw (T) thrown;
    }
}
