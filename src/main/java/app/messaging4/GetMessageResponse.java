/*
 * Wraps a single message read from JSON: the constructor fixes the expected type and then fills
 * item from the "item" key through fromJson.
 */
package app.messaging4;

import org.json.JSONObject;

import app.remote.ApiModel;

public class GetMessageResponse extends ApiModel {

	public boolean skipTypeCheck = false;
	
	public MessageItem item;

	public GetMessageResponse(JSONObject json) throws Exception {
		type = 1749;
		className = "Messaging\\Messages__GetRe";
		fromJson(json);
	}

	
	public void fromJson(JSONObject json) throws Exception{
		if(json == null) {
			return;
		}

		// A missing "_t" passes; only a present, different value such as 1731 throws.
		if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != type)
			throw new Exception("Undefined type " + type + "; Check your API SDK version!!!");

		if (json.has("item") && !json.isNull("item"))
			item = new MessageItem(json.optJSONObject("item"));

	}
}
