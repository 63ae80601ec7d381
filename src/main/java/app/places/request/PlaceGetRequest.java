/*
 * Request for route Places__Get with type 1416. toJson sends the type as "_t" and the place id,
 * and parseResponse builds a PlacesGetResponse from the returned JSON.
 */
package app.places.request;

import app.places.PlacesGetResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recupera le informazioni di un Place
 */

public class PlaceGetRequest extends ApiRequest {

    public Integer id;

    public PlaceGetRequest()
    {
        type = 1416;
        route = "RoutePlanning\\Places__Get";
    }

    @Override
    public void parseResponse(JSONObject data) throws Exception
    {
        // Any exception the response constructor throws passes up through the throws clause of
        // parseResponse.
        response = new PlacesGetResponse(data);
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
            // A null id leaves the "id" key out of the JSON.
            json.put("id", this.id);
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
