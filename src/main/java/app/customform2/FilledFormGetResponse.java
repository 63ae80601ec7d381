/*
 * Wraps one filled-form record from a get response: the constructor sets type tag 2090 and parses
 * at once, turning a non-null "item" object into a FilledFormItem.
 */
package app.customform2;

import app.remote.ApiModel;

import org.json.JSONObject;

public class FilledFormGetResponse extends ApiModel {
	public FilledFormItem item;

	public boolean skipTypeCheck = false;

	public FilledFormGetResponse(JSONObject jo) throws Exception {
		this.typeId = 2090;
		this.typeName = "CustomForm\\Filled__GetRe";
		this.fromJson(jo);
	}


	public void fromJson(JSONObject jo) throws Exception {
		if(jo == null) return;
		// A "_t" that is present but differs from 2090 throws; a missing tag passes. skipTypeCheck
		// is still false while the constructor parses.
		if(skipTypeCheck == false && jo.has("_t") && jo.optInt("_t") != typeId)
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		if(jo.has("item") && !jo.isNull("item"))
			this.item = new FilledFormItem(jo.optJSONObject("item"));
	}
}
