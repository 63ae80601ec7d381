/*
 * Holds five unit settings as strings and converts them both ways. The JSON constructor fills them
 * through parseJson, and toJson writes them back together with the _t type id. The no-argument
 * constructor sets the same type id without parsing, leaving every setting null.
 */
package users;

import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
Class that contains user measurements settings.
*/
public class UsersMeasurements extends ApiModel {
	public String consumption;
	public String distance;
	public String temperature;
	public String volume;
	public String weight;
	public boolean skipTypeCheck = false;

	public UsersMeasurements() {
		this.typeId = 2281;// value of _t field
		this.typeName = "Users__Measurements";
	}

	public UsersMeasurements(JSONObject source) throws Exception {
		this.typeId = 2281;// value of _t field
		this.typeName = "Users__Measurements";
		this.parseJson(source);
	}
	
	/**
	 * Starts from the inherited JSON. org.json's put removes a key when given null, so unset
	 * settings are omitted rather than written as null.
	 */
	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject jObj = super.toJson();
		jObj.put("_t", this.typeId);
		jObj.put("consumption", this.consumption);
		jObj.put("distance", this.distance);
		jObj.put("temperature", this.temperature);
		jObj.put("volume", this.volume);
		jObj.put("weight", this.weight);
		return jObj;
	}

	public void parseJson(JSONObject source) throws Exception {
		if(source == null) return;

		if(!skipTypeCheck && source.has("_t") && source.optInt("_t") != this.typeId) {
			throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
		}

		// Absent or null keys keep the current value, so parsing a partial object onto an existing
		// instance updates only the keys it contains.
		if(source.has("consumption") && !source.isNull("consumption")) {
			this.consumption = source.optString("consumption", null);
		}
		if(source.has("distance") && !source.isNull("distance")) {
			this.distance = source.optString("distance", null);
		}
		if(source.has("temperature") && !source.isNull("temperature")) {
			this.temperature = source.optString("temperature", null);
		}
		if(source.has("volume") && !source.isNull("volume")) {
			this.volume = source.optString("volume", null);
		}
		if(source.has("weight") && !source.isNull("weight")) {
			this.weight = source.optString("weight", null);
		}
	}
}
