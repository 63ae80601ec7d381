/*
 * Reads a single title string from JSON after the shared "_t" check against 1729; title stays null
 * when the key is missing or JSON null, and a null argument leaves the object empty.
 */
package app.messaging4;

import org.json.JSONObject;

import app.remote.ApiModel;

public class SenderCarDriverField extends ApiModel {

	public boolean skipTypeCheck = false;

	public String title;

	public SenderCarDriverField(JSONObject json) throws Exception {
		type = 1729;
		className = "Messaging\\Messages__FieldSenderCarDriver";
		fromJson(json);
	}

	
	public void fromJson(JSONObject json) throws Exception{
		if(json == null) {
			return;
		}

		if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != type)
			throw new Exception("Undefined type " + type + "; Check your API SDK version!!!");

		if (json.has("title") && !json.isNull("title"))
			title = json.optString("title",null);

	}
}
