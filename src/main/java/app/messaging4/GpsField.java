/*
 * Holds an address and a GeoPoint and converts them both ways: fromJson reads them after a type
 * check, and toJson writes them back with "_t" set to 1727.
 */
package app.messaging4;

import org.json.JSONException;
import org.json.JSONObject;

import api.model.GeoPoint;

import app.remote.ApiModel;

public class GpsField extends ApiModel {

	public boolean skipTypeCheck = false;
	
	public String address;
	public GeoPoint point;

	public GpsField() {
		type = 1727;
		className = "Messaging\\Messages__FieldGps";
	}

	public GpsField(JSONObject json) throws Exception {
		type = 1727;
		className = "Messaging\\Messages__FieldGps";
		fromJson(json);
	}

	public JSONObject toJson() throws JSONException{
		JSONObject json = super.toJson();
			json.put("_t", type);

			json.put("address", address);
		// With org.json, putting a null value removes the key, so a null address or point leaves
		// no entry instead of a JSON null.
		if(point == null)
			json.put("point", point);
		else
			json.put("point", point.toJson());

		return json;
	}
	
	public void fromJson(JSONObject json) throws Exception{
		if(json == null) {
			return;
		}

		if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != type)
			throw new Exception("Undefined type " + type + "; Check your API SDK version!!!");

		if (json.has("address") && !json.isNull("address"))
			address = json.optString("address",null);

		if (json.has("point") && !json.isNull("point"))
			point = new GeoPoint(json.optJSONObject("point"));

	}
}
