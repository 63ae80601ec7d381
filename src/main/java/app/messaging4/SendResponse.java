/*
 * Reads the MessageItem under "item" of a response after checking "_t" against 1740; when "item"
 * is missing or JSON null, item stays null.
 */
package app.messaging4;

import org.json.JSONObject;

import app.remote.ApiModel;

public class SendResponse extends ApiModel {

	public boolean skipTypeCheck = false;
	
	public MessageItem item;

	public SendResponse(JSONObject json) throws Exception {
		type = 1740;
		className = "Messaging\\Messages__SendRe";
		fromJson(json);
	}

	
	public void fromJson(JSONObject json) throws Exception{
		if(json == null) {
			return;
		}

		if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != type)
			throw new Exception("Undefined type " + type + "; Check your API SDK version!!!");

		if (json.has("item") && !json.isNull("item"))
			item = new MessageItem(json.optJSONObject("item"));

	}
}
