/*
 * Parses an active car entry, holding the car's id and number plus start and end times kept as raw
 * strings, after checking the type tag against 1307.
 */
package app.user.driver;

import app.remote.ApiModel;

import org.json.JSONObject;

public class ActiveDriverCarItem extends ApiModel {
	public Integer carId;

	public String carNumber;

	public String endsAt;

	public String startedAt;

	public boolean skipTypeCheck = false;

	public ActiveDriverCarItem(JSONObject jo) throws Exception {
		this.typeId = 1307;
		this.typeName = "User\\ZendaRix__ActiveIitem";
		this.fromJson(jo);
	}


	public void fromJson(JSONObject jo) throws Exception {
		if(jo == null) return;
		if(skipTypeCheck == false && jo.has("_t") && jo.optInt("_t") != typeId)
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		// carId has no null check, so a missing value is stored as 0 rather than null.
		this.carId = jo.optInt("carId");
		if(jo.has("carNumber") && !jo.isNull("carNumber"))
			this.carNumber = jo.optString("carNumber", null);
		// The two time fields stay null when absent or null, and an earlier value is kept in that
		// case.
		if(jo.has("endsAt") && !jo.isNull("endsAt"))
			this.endsAt = jo.optString("endsAt", null);
		if(jo.has("startedAt") && !jo.isNull("startedAt"))
			this.startedAt = jo.optString("startedAt", null);
	}
}
