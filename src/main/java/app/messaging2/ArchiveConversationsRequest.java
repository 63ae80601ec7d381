/*
 * Builds the request that marks a list of conversations as archived or not; toJson adds the
 * request code as "_t", the ids as "ids" and the flag as "isArchived", and parseResponse keeps no
 * response object.
 */
package app.messaging2;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import lombok.SneakyThrows;
import org.json.JSONObject;

public class ArchiveConversationsRequest extends ApiRequest {

    public List conversationIds = new ArrayList(); // - List of conversation ids to (un)archive.
    public Boolean archived; // - true to set as archived, false to remove archived.

    public ArchiveConversationsRequest() {
        code = 2003;
        name = "Messaging\\Conversations__Archive";
    }

    @Override
    public void parseResponse(JSONObject json) {
        response = null;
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
		// The raw list is read as Integer items, so any other element type throws
		// ClassCastException while building the array; an empty list still sends an empty "ids"
		// array.
		for (Integer conversationIdsItem : (List<Integer>) this.conversationIds) {
			conversationIds.put(conversationIdsItem);
		}
		json.put("ids", conversationIds);
        
		// org.json removes a key whose value is null, so leaving archived unset omits isArchived
		// entirely.
		json.put("isArchived", archived);
        
        return json;
    }

}
