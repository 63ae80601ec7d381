/*
 * Request that loads conversations by ID list and optional filters (channel, medium, type, search
 * text) and parses the reply into a ConversationListResponse. toJson extends the parent's JSON
 * with "_t" set to the request code and one key per field.
 */
package app.messaging2;

import app.messaging3.ConversationListResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import lombok.SneakyThrows;
import org.json.JSONObject;

public class GetConversationsArrayRequest extends ApiRequest {

    public Boolean belongsToChannel; // - Return conversations belonging to the channel.
    public Integer channelId; // - Optional channel ID.
    public List conversationIds = new ArrayList(); // - Conversation IDs to load.
    public String medium; // - Conversation medium to load.
    public String search; // - Search text.
    public String type; // - Filter by conversation type.

    public GetConversationsArrayRequest() {
        code = 1737;
        name = "Messaging\\Conversations__GetArray";
    }

    @Override
    public void parseResponse(JSONObject json) throws Exception {
        response = new ConversationListResponse(json);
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
        
		// A null Boolean or any other unset field is dropped from the object by org.json rather
		// than sent as null.
		json.put("belongsToChannel", belongsToChannel);
        
		json.put("channelId", channelId);
        
		// The IDs go out under "ids", not "conversationIds"; elements of the raw list must be
		// Integer or the loop throws ClassCastException, and an empty list sends an empty array.
		JSONArray conversationIds = new JSONArray();
		for (Integer conversationIdsItem : (List<Integer>) this.conversationIds) {
			conversationIds.put(conversationIdsItem);
		}
		json.put("ids", conversationIds);
        
		json.put("medium", medium);
        
		json.put("search", search);
        
		json.put("type", type);
        
        return json;
    }

}
