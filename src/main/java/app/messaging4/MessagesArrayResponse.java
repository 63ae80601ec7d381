/*
 * Parses one page of messages: each element of the "items" array becomes a MessageItem, and two
 * nullable flags, hasNext and hasPrev, are read alongside.
 */
package app.messaging4;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.remote.ApiModel;

public class MessagesArrayResponse extends ApiModel {

	public boolean skipTypeCheck = false;
	
	public Boolean hasNext;
	public Boolean hasPrev;

	public List<MessageItem> items = new ArrayList<>();

	public MessagesArrayResponse(JSONObject json) throws Exception {
		type = 1738;
		className = "Messaging\\Messages__GetArrayRe";
		fromJson(json);
	}

	
	public void fromJson(JSONObject json) throws Exception{
		if(json == null) {
			return;
		}

		if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != type)
			throw new Exception("Undefined type " + type + "; Check your API SDK version!!!");


		// isNull is true for both a missing key and a JSON null, so either leaves the flag null; a
		// present non-boolean value becomes false through optBoolean.
		hasNext = json.isNull("hasNext") ? null : json.optBoolean("hasNext");
		hasPrev = json.isNull("hasPrev") ? null : json.optBoolean("hasPrev");

		if (json.has("items") && !json.isNull("items")) {
			JSONArray m_jarr = json.optJSONArray("items");
			for (int i = 0; i < m_jarr.length(); i++) {
				items.add(new MessageItem(m_jarr.optJSONObject(i)));
			}
		}

	}
}
