/*
 * Parses the user's measurement settings response. parseJson appends each mappings entry as a
 * MeasurementUnitItem and builds a nested UsersMeasurements, which runs its own _t check against
 * its own type id.
 */
package users;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.measurement.MeasurementUnitItem;

public class UsersGetMeasurementsResponse extends ApiModel {
	public UsersMeasurements measurements;
	public List<MeasurementUnitItem> mappings = new ArrayList<MeasurementUnitItem>();
	public boolean skipTypeCheck = false;

	public UsersGetMeasurementsResponse(JSONObject source) throws Exception {
		this.typeId = 2279;// value of _t field
		this.typeName = "Users__GetMeasurementsRe";
		this.parseJson(source);
	}
	
	public void parseJson(JSONObject source) throws Exception {
		if(source == null) return;

		// A mismatched or non-numeric _t throws; an absent _t passes.
		if(!skipTypeCheck && source.has("_t") && source.optInt("_t") != this.typeId) {
			throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
		}

		if(source.has("mappings") && !source.isNull("mappings")) {
			JSONArray jArr = source.optJSONArray("mappings");
			for(int i=0; i < jArr.length(); i++) {
				this.mappings.add(new MeasurementUnitItem(jArr.optJSONObject(i)));
			}
		}
		// Left null when measurements is missing or null, so callers must check it before use.
		if(source.has("measurements") && !source.isNull("measurements")) {
			this.measurements = new UsersMeasurements(source.optJSONObject("measurements"));
		}
	}
}
