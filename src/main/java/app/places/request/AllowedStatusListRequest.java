/*
 * Request for route Places__GetAllowedStatusList with type 2274. toJson adds the type as "_t" and
 * the id to the base fields, and parseResponse wraps the returned JSON in an
 * AllowedStatusListResponse.
 */
package app.places.request;

import app.places.AllowedStatusListResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Recupera l'elenco degli stati disponibili
 */

public class AllowedStatusListRequest extends ApiRequest
{
    public Integer id;

    public AllowedStatusListRequest()
    {
        type = 2274;
        route = "RoutePlanning\\Places__GetAllowedStatusList";
    }

    @Override
    public void parseResponse(JSONObject data) throws Exception
    {
        response = new AllowedStatusListResponse(data);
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
            // A null id leaves the "id" key out, because org.json's put with a null value removes
            // the mapping.
            json.put("id", this.id);
        } catch (JSONException e) {
            // Rethrown unchecked so toJson keeps the base signature without a throws clause.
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
