/*
 * Request for a page of files in one conversation, paged by cursor, cursorDirection and limit and
 * optionally filtered by fileType; the reply is parsed into a FilesResponse.
 */
package app.messaging2;

import app.messaging3.FilesResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;
import org.json.JSONObject;

public class GetConversationFilesRequest extends ApiRequest {

    public Integer conversationId;
    public Integer cursor;
    public String cursorDirection;
    public String fileType;
    public Integer limit;

    public GetConversationFilesRequest() {
        code = 2427;
        name = "Messaging\\Conversations__GetFiles";
    }

    @Override
    public void parseResponse(JSONObject json) throws Exception {
        response = new FilesResponse(json);
    }

    @Override
    public void setCallback(ApiCallback callback) {
		this.callback = callback;
	}

    @Override
    @SneakyThrows
    public JSONObject toJson() {
        // The five parameters are written under their own names after "_t"; any left null is
        // omitted because org.json's put removes a key given null.
        JSONObject json = super.toJson();
        json.put("_t", code);
        
		json.put("conversationId", conversationId);
        
		json.put("cursor", cursor);
        
		json.put("cursorDirection", cursorDirection);
        
		json.put("fileType", fileType);
        
		json.put("limit", limit);
        
        return json;
    }

}
