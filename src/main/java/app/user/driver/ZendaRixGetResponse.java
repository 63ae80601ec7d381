/*
 * Unwraps a ZendaRix get response: after the type-tag check against 1309, a non-null "item" object
 * is parsed into a ZendaRixItem, and otherwise item stays null.
 */
package app.user.driver;

import app.remote.ApiModel;

import org.json.JSONObject;

public class ZendaRixGetResponse extends ApiModel {
	public ZendaRixItem item;

	public boolean skipTypeCheck = false;

	public ZendaRixGetResponse(JSONObject jo) throws Exception {
		this.typeId = 1309;
		this.typeName = "User\\ZendaRix__GetRe";
		this.fromJson(jo);
	}


	public void fromJson(JSONObject jo) throws Exception {
		if(jo == null) return;
		// skipTypeCheck is still false while the constructor parses, so this check always applies
		// there.
		if(skipTypeCheck == false && jo.has("_t") && jo.optInt("_t") != typeId)
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		if(jo.has("item") && !jo.isNull("item"))
			this.item = new ZendaRixItem(jo.optJSONObject("item"));
	}
}
