/*
 * Serializes the fields for creating a conversation into one JSON object and turns the reply into
 * a CreateConversationResponse. toJson starts from the parent's JSON, adds the request code under
 * "_t", then writes each scalar field and three arrays: GPS fields and receivers through their own
 * toJson, upload IDs as plain numbers. The callback is stored as given.
 */
package app.messaging2;

import app.messaging3.CreateConversationResponse;
import app.messaging3.MessageReceiver;
import app.messaging4.GpsField;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import lombok.SneakyThrows;
import org.json.JSONObject;

public class CreateConversationRequest extends ApiRequest {

    public Integer channelId; // - ID of the channel.
    public Integer groupImageUploadId; // - Upload ID for the group image.
    public String groupTitle; // - Group title.
    public String medium; // - Messaging medium.
    public List messageFieldsGps = new ArrayList(); // - GPS fields.
    public List messageFileUploadIds = new ArrayList(); // - Upload IDs for the message files.
    public String messageText; // - Message text.
    public String type; // - Conversation type.
    public List receivers = new ArrayList(); // - Conversation receivers.

    public CreateConversationRequest() {
        code = 1725;
        name = "Messaging\\Conversations__Create";
    }

    @Override
    public void parseResponse(JSONObject json) throws Exception {
        response = new CreateConversationResponse(json);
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
        
		// org.json drops a key whose value is null, so unset scalar fields such as channelId or
		// groupTitle are left out of the payload rather than sent as null.
		json.put("channelId", channelId);
        
		json.put("groupImageUploadId", groupImageUploadId);
        
		json.put("groupTitle", groupTitle);
        
		json.put("medium", medium);
        
		JSONArray messageFieldsGps = new JSONArray();
		// Each element must be a GpsField; the cast on the raw list means another type fails with
		// ClassCastException here, and an empty list yields an empty array.
		for (GpsField messageFieldsGpsItem : (List<GpsField>) this.messageFieldsGps) {
			messageFieldsGps.put(messageFieldsGpsItem.toJson());
		}
		json.put("messageFieldsGps", messageFieldsGps);
        
		JSONArray messageFileUploadIds = new JSONArray();
		for (Integer messageFileUploadIdsItem : (List<Integer>) this.messageFileUploadIds) {
			messageFileUploadIds.put(messageFileUploadIdsItem);
		}
		json.put("messageFileUploadIds", messageFileUploadIds);
        
		json.put("messageText", messageText);
        
		JSONArray receivers = new JSONArray();
		for (MessageReceiver receiversItem : (List<MessageReceiver>) this.receivers) {
			receivers.put(receiversItem.toJson());
		}
		json.put("receivers", receivers);
        
		json.put("type", type);
        
        return json;
    }

}
