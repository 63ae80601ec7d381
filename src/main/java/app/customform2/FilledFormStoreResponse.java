/*
 * Reads the reply to storing a filled form and keeps only the id of the saved record, after the
 * usual type-tag check against 2088.
 */
package app.customform2;

import app.remote.ApiModel;

import org.json.JSONObject;

public class FilledFormStoreResponse extends ApiModel {
	public Integer id;

	public boolean skipTypeCheck = false;

	public FilledFormStoreResponse(JSONObject jo) throws Exception {
		this.typeId = 2088;
		this.typeName = "CustomForm\\Filled__StoreRe";
		this.fromJson(jo);
	}


	public void fromJson(JSONObject jo) throws Exception {
		if(jo == null) return;
		if(skipTypeCheck == false && jo.has("_t") && jo.optInt("_t") != typeId)
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		// A missing id becomes 0, not null.
		this.id = jo.optInt("id");
	}
}
