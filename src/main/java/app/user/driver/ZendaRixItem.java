/*
 * Parses a ZendaRix entry with tag 1308: an enabled flag, a timeout and, when present, the active
 * car entry as an ActiveDriverCarItem.
 */
package app.user.driver;

import app.remote.ApiModel;

import org.json.JSONObject;

public class ZendaRixItem extends ApiModel {
	public ActiveDriverCarItem active;

	public Boolean isEnabled;

	public Integer timeout;

	public boolean skipTypeCheck = false;

	public ZendaRixItem(JSONObject jo) throws Exception {
		this.typeId = 1308;
		this.typeName = "User\\ZendaRix__Item";
		this.fromJson(jo);
	}


	public void fromJson(JSONObject jo) throws Exception {
		if(jo == null) return;
		if(skipTypeCheck == false && jo.has("_t") && jo.optInt("_t") != typeId)
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		if(jo.has("active") && !jo.isNull("active"))
			this.active = new ActiveDriverCarItem(jo.optJSONObject("active"));
		// isEnabled stays null when absent or null, while timeout falls back to 0 in the same
		// case.
		this.isEnabled = jo.isNull("isEnabled") ? null : jo.optBoolean("isEnabled");
		this.timeout = jo.optInt("timeout");
	}
}
