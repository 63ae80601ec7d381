/*
 * Parses the reply to storing measurement settings, keeping only its status string after the _t
 * check.
 */
package users;

import app.remote.ApiModel;

import org.json.JSONObject;

public class UsersStoreMeasurementsResponse extends ApiModel {
	public String status;
	public boolean skipTypeCheck = false;

	public UsersStoreMeasurementsResponse(JSONObject source) throws Exception {
		this.typeId = 2303;// value of _t field
		this.typeName = "Users__StoreMeasurementsRe";
		this.parseJson(source);
	}
	
	public void parseJson(JSONObject source) throws Exception {
		if(source == null) return;

		if(!skipTypeCheck && source.has("_t") && source.optInt("_t") != this.typeId) {
			throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
		}

		// status stays null when the key is missing or null.
		if(source.has("status") && !source.isNull("status")) {
			this.status = source.optString("status", null);
		}
	}
}
