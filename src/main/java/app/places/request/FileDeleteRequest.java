/*
 * Request for route Places__FileDelete with type 1373. toJson sends the type as "_t" and the
 * fileId and placeId on top of the base fields.
 */
package app.places.request;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Delete File per il place indicato
 */

public class FileDeleteRequest extends ApiRequest {

    public Integer fileId;
    public Integer placeId;

    public FileDeleteRequest()
    {
        type = 1373;
        route = "RoutePlanning\\Places__FileDelete";
    }

    @Override
    public void parseResponse(JSONObject data)
    {
        // The reply body is ignored: response is set to null whatever data contains.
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
            // An id left null is dropped from the JSON, not sent as a null value.
            json.put("fileId", this.fileId);
            json.put("placeId", this.placeId);
        } catch (JSONException e) {
            // Any JSONException leaves toJson unchecked, so callers see it without a throws
            // clause.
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
