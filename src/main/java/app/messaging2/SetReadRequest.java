/*
 * Marks conversations as read by sending their IDs under "ids" with the request code under "_t",
 * and wraps the reply in a SetReadResponse.
 */
package app.messaging2;

import app.messaging3.SetReadResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import lombok.SneakyThrows;
import org.json.JSONObject;

public class SetReadRequest extends ApiRequest {

    public List conversationIds = new ArrayList();

    public SetReadRequest() {
        code = 1964;
        name = "Messaging\\Conversations__SetRead";
    }

    @Override
    public void parseResponse(JSONObject json) throws Exception {
        response = new SetReadResponse(json);
    }

    @Override
    public void setCallback(ApiCallback callback) {
		this.callback = callback;
	}

    @Override
    @SneakyThrows
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        json.put("_t", code);
        
		JSONArray conversationIds = new JSONArray();
		// The raw list is cast to Integer items, so any other element type throws
		// ClassCastException here; an empty list sends an empty array rather than omitting the
		// key.
		for (Integer conversationIdsItem : (List<Integer>) this.conversationIds) {
			conversationIds.put(conversationIdsItem);
		}
		json.put("ids", conversationIds);
        
        return json;
    }

}
