/*
 * Parses a login response into the session key, the user and whether two-factor confirmation is
 * still required, through parseJson called from the constructor.
 */
package users;

import app.remote.ApiModel;

import org.json.JSONObject;

import api.model.User;

public class UsersLoginResponse extends ApiModel {
	public String key;
	public User user;
	public Boolean isTwofaRequired;
	public boolean skipTypeCheck = false;

	public UsersLoginResponse(JSONObject source) throws Exception {
		this.typeId = 1234;// value of _t field
		this.typeName = "Users__LoginRe";
		this.parseJson(source);
	}
	
	public void parseJson(JSONObject source) throws Exception {
		if(source == null) return;

		if(!skipTypeCheck && source.has("_t") && source.optInt("_t") != this.typeId) {
			throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
		}

		// Tri-state: null when the field is absent or null, otherwise optBoolean, which yields
		// false for a non-boolean value.
		this.isTwofaRequired = source.isNull("isTwofaRequired") ? null : source.optBoolean("isTwofaRequired");
		if(source.has("key") && !source.isNull("key")) {
			this.key = source.optString("key", null);
		}
		if(source.has("user") && !source.isNull("user")) {
			this.user = new User(source.optJSONObject("user"));
		}
	}
}
