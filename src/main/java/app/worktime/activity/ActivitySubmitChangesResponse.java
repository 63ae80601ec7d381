/*
 * Parses the reply to submitting activity changes into an optional error object and a status
 * string, after the usual "_t" check.
 */
package app.worktime.activity;

import org.json.JSONObject;

import api.model.Error;
import app.remote.ApiModel;

public class ActivitySubmitChangesResponse extends ApiModel {

	public Error error;
	public String status;
	public boolean skipTypeCheck = false;

	public ActivitySubmitChangesResponse(JSONObject json) throws Exception {
		typeId = 2807;
		typeName = "Worktime\\Activity__SubmitChangesRe";
		parseJson(json);
	}

	public void parseJson(JSONObject json) throws Exception {
		if(json == null){
			return;
		}

		if ( !skipTypeCheck )
			if ( json.has("_t") && json.optInt("_t") != typeId )
				throw new Exception("Undefined type "+ typeId +"; Check your API SDK version!!!");


		
		// Each field is set only when its key holds a non-null value, so a reply without an error
		// leaves error null for the caller to test.
		if(json.has("error") && !json.isNull("error")){
			error = new Error(json.optJSONObject("error"));
		}

		if(json.has("status") && !json.isNull("status")){
			status = json.optString("status", null);		
		}

	}
}
