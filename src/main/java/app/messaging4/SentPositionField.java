/*
 * Reads an address string and a GeoPoint from JSON after checking "_t" against 1728; unlike
 * GpsField it has neither its own toJson nor a no-argument constructor, so it can only be created
 * from a JSON object.
 */
package app.messaging4;

import org.json.JSONObject;

import api.model.GeoPoint;

import app.remote.ApiModel;

public class SentPositionField extends ApiModel {

	public boolean skipTypeCheck = false;
	
	public String address;
	public GeoPoint point;

	public SentPositionField(JSONObject json) throws Exception {
		type = 1728;
		className = "Messaging\\Messages__FieldSentPosition";
		fromJson(json);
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
