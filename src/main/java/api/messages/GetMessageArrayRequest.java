/*
 * Builds the request for a page of messages in one conversation, optionally filtered by a search
 * string. Callers set the public fields, toJson copies them onto the base payload together with
 * the type code, and parseResponse wraps the reply in a MessagesArrayResponse kept as the stored
 * result.
 */
package api.messages;

import app.messaging4.MessagesArrayResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import org.json.JSONObject;

public class GetMessageArrayRequest extends ApiRequest {

    public Integer conversationId;
    public Integer cursor;
    public String cursorDirection;
    public Integer limit;
    public String search;

    public GetMessageArrayRequest() {
        _t = 1739;
        _name = "Messaging\\Messages__GetArray";
    }

    @Override
    public void parseResponse(JSONObject response) throws Exception {
        _response = new MessagesArrayResponse(response);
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
            // Any of these five fields may be null; org.json then omits that key, so the payload
            // carries only the paging and search options that were set.
            json.put("conversationId", this.conversationId);
            json.put("cursor", this.cursor);
            json.put("cursorDirection", this.cursorDirection);
            json.put("limit", this.limit);
            json.put("search", this.search);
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
