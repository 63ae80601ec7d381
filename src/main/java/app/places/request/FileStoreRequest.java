/*
 * Request for route Places__FileStore with type 1369. toJson sends the type as "_t", the placeId
 * and the upload ids as an "uploadIds" array, and parseResponse drops the reply.
 */
package app.places.request;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileStoreRequest extends ApiRequest {

    public Integer placeId;
    /**
     * Raw list meant to hold Integer ids. It starts empty, not null, so toJson can iterate it
     * without a check.
     */
    public List uploadIdList = new ArrayList();

    public FileStoreRequest()
    {
        type = 1369;
        route = "RoutePlanning\\Places__FileStore";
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
            json.put("placeId", this.placeId);

            JSONArray uploadIds = new JSONArray();
            // The unchecked cast lets the loop read Integers, and an element of any other type
            // fails here with ClassCastException. Two ids 4 and 9 give "uploadIds": [4,9], and an
            // empty list gives [].
            for (Integer uploadId : (List<Integer>) uploadIdList)
                uploadIds.put(uploadId);

            json.put("uploadIds", uploadIds);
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
