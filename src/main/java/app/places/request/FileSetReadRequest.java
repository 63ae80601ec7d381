/*
 * Request for route Places__FileSetRead with type 1508. toJson sends the type as "_t", the file
 * ids as a "fileIds" array and the placeId, and the reply body is dropped.
 */
package app.places.request;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileSetReadRequest extends ApiRequest {

    /**
     * Raw list meant to hold Integer ids. It starts empty, not null, so toJson can iterate it
     * without a check.
     */
    public List fileIdList = new ArrayList();
    public Integer placeId;

    public FileSetReadRequest()
    {
        type = 1508;
        route = "RoutePlanning\\Places__FileSetRead";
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

            JSONArray fileIds = new JSONArray();
            // The unchecked cast lets the loop read Integers, and an element of any other type
            // fails here with ClassCastException. An empty list yields "fileIds": [].
            for (Integer fileId : (List<Integer>) fileIdList)
                fileIds.put(fileId);

            json.put("fileIds", fileIds);
            // A null placeId leaves the key out of the JSON.
            json.put("placeId", this.placeId);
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
