/*
 * Reads a reply that carries only a status text, after the "_t" tag is checked against this
 * class's type id; a missing or null status leaves the field null.
 */
package inspection;

import org.json.JSONObject;

import app.remote.ApiModel;

public class StoreResponse extends ApiModel {
	public String status;
	public boolean skipTypeCheck = false;

	public StoreResponse(JSONObject object) throws Exception {
		typeId = 2134;
		typeName = "Inspection\\Plans__StoreRe";
		this.parseJson(object);
	}

	public void parseJson(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}

		if (!skipTypeCheck && object.has("_t") && object.optInt("_t") != typeId) {
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		}

		if (object.has("status") && !object.isNull("status")) {
			this.status = object.optString("status", null);
		}
	}

}
