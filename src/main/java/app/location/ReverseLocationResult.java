/*
 * Parses a reverse-location response from JSON. It rejects a mismatched _t type id and reads an
 * optional address.
 */
package app.location;

import api.model.Address2;
import app.remote.ApiModel;

import org.json.JSONObject;

public class ReverseLocationResult extends ApiModel {

	public Address2 address;

	public boolean skipTypeCheck = false;

	/**
	 * typeId is set before parseFields, so the _t check compares against 1092. skipTypeCheck is
	 * still false here, so the constructor always checks the type.
	 */
	public ReverseLocationResult(JSONObject json) throws Exception {
		super();
		typeId = 1092;
		typeName = "LocationService__ReverseRe";
		parseFields(json);
	}

	public void parseFields(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		}
		if (json.has("address") && !json.isNull("address")) {
			address = new Address2(json.optJSONObject("address"));
		}
	}
}
