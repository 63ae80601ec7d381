/*
 * Builds the request that fetches a single message. toJson adds the type code and the message id
 * to the base payload, and parseResponse turns the reply into a GetMessageResponse kept as the
 * stored result.
 */
package api.messages;

import app.messaging4.GetMessageResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import org.json.JSONObject;

public class GetMessageRequest extends ApiRequest {

    public Integer messageId;

    public GetMessageRequest() {
        _t = 1750;
        _name = "Messaging\\Messages__Get";
    }

    @Override
    public void parseResponse(JSONObject response) throws Exception {
        _response = new GetMessageResponse(response);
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
            // The message id is sent under the key id; if it is null the key is omitted.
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
