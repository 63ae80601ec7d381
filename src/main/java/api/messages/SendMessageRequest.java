/*
 * Builds the request that sends a message into a conversation, with text, GPS fields and upload
 * ids. toJson adds the type code and the scalar fields, converts each GpsField with its own
 * toJson, and copies the upload ids into an array. parseResponse wraps the reply in a
 * SendResponse.
 */
package api.messages;

import app.messaging4.GpsField;
import app.messaging4.SendResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SendMessageRequest extends ApiRequest {

    public Integer conversationId;
    /**
     * Both lists start empty, so unless they are replaced, toJson writes gps and uploadIds as
     * arrays, and they are empty when nothing was added.
     */
    public List<GpsField> gps = new ArrayList();
    public String text;
    public List<Integer> uploadIds = new ArrayList();

    public SendMessageRequest() {
        _t = 1741;
        _name = "Messaging\\Messages__Send";
    }

    @Override
    public void parseResponse(JSONObject response) throws Exception {
        _response = new SendResponse(response);
    }

    @Override
    public void setHandler(ApiCallback callback) {
        this.handler = callback;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            json.put("_t", _t);
            json.put("conversationId", this.conversationId);
            // Entries are added in list order, one JSON object per GpsField.
            JSONArray gpsJson = new JSONArray();
            for (GpsField value : this.gps) {
                gpsJson.put(value.toJson());
            }
            json.put("gps", gpsJson);
            json.put("text", this.text);
            JSONArray uploadIdsJson = new JSONArray();
            for (Integer uploadId : this.uploadIds) {
                uploadIdsJson.put(uploadId);
            }
            json.put("uploadIds", uploadIdsJson);
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
