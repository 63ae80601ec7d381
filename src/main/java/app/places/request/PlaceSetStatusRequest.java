/*
 * Request for route Places__SetStatus with type 1419. toJson sends the type as "_t" with the place
 * id and the new status string, and parseResponse ignores the reply.
 */
package app.places.request;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Set stato sul place
 */

public class PlaceSetStatusRequest extends ApiRequest {

    public Integer id;
    public String status;

    public PlaceSetStatusRequest()
    {
        type = 1419;
        route = "RoutePlanning\\Places__SetStatus";
    }

    @Override
    public void parseResponse(JSONObject data)
    {
        response = null;
    }

    @Override
    public void setCallback(ApiCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public JSONObject toJson()
    {
        JSONObject json = super.toJson();

        try {
            json.put("_t", type);
            json.put("id", this.id);
            // A null id or status drops that key from the JSON, because org.json's put removes the
            // mapping on null.
            json.put("status", this.status);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }

        return json;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
