/*
 * Holds one day's activity totals read from JSON: optional start and end times, productive,
 * unproductive and offline seconds, and a productive flag. The JSON constructor sets the type id
 * and then calls parseJson, which checks the "_t" tag before it reads any field.
 */
package app.worktime.activity;

import api.model.TimeOfDay;
import app.remote.ApiModel;
import org.json.JSONObject;

public class ActivityDaySummary extends ApiModel {

	public TimeOfDay endTime;
	public Integer offlineTimeSec;
	public Boolean productive;
	public Integer productiveTimeSec;
	public TimeOfDay startTime;
	public Integer unproductiveTimeSec;
	public boolean skipTypeCheck = false;

	public ActivityDaySummary(){
		typeId = 2224;
		typeName = "Worktime\\Activity__DaySummary";
	}

	public ActivityDaySummary(JSONObject json) throws Exception {
		typeId = 2224;
		typeName = "Worktime\\Activity__DaySummary";
		parseJson(json);
	}

	public void parseJson(JSONObject json) throws Exception {
		if(json == null){
			return;
		}

		// Only a "_t" that is present gets compared, so a missing tag passes. For example, "_t":
		// 2188 against typeId 2224 throws, and the message quotes the expected 2224, not the value
		// received.
		if ( !skipTypeCheck )
			if ( json.has("_t") && json.optInt("_t") != typeId ) 
				throw new Exception("Undefined type "+ typeId +"; Check your API SDK version!!!");

		
		if(json.has("endTime") && !json.isNull("endTime")){
			endTime = new TimeOfDay(json.optJSONObject("endTime"));
		}

		// isNull is also true for an absent key, so a missing total becomes null rather than 0.
		offlineTimeSec = (json.isNull("offlineTimeSec"))?null:json.optInt("offlineTimeSec");

		productive = (json.isNull("productive"))?null:json.optBoolean("productive");

		productiveTimeSec = (json.isNull("productiveTimeSec"))?null:json.optInt("productiveTimeSec");

		
		if(json.has("startTime") && !json.isNull("startTime")){
			startTime = new TimeOfDay(json.optJSONObject("startTime"));
		}

		unproductiveTimeSec = (json.isNull("unproductiveTimeSec"))?null:json.optInt("unproductiveTimeSec");

	}
}
