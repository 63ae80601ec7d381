/*
 * Builds the request that deletes one message by id. toJson adds the type code and the id to the
 * base payload, and parseResponse leaves the stored response null, so the reply body is never
 * read.
 */
package api.messages;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import org.json.JSONObject;

public class DeleteMessageRequest extends ApiRequest {

    public Integer messageId;

    public DeleteMessageRequest() {
        _t = 1956;
        _name = "Messaging\\Messages__Delete";
    }

    @Override
    public void parseResponse(JSONObject response) {
        _response = null;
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
            // The field is named messageId but is sent under the key id; a null value leaves the
            // key out, since org.json drops a key put with null.
            json.put("id", this.messageId);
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
