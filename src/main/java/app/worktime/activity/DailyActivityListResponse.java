/*
 * Parses a daily activity list: after the "_t" check it builds the forms, each activity item, the
 * time pending activities were submitted, the day summary and the user, each from its own key.
 * ActivityForms and ActivityDaySummary run their own "_t" checks, so a mismatched tag inside
 * "forms" or "summary" also throws out of this parse.
 */
package app.worktime.activity;

import java.util.ArrayList;
import java.util.List;

import api.model.DateTime;
import api.model.User;
import app.remote.ApiModel;
import org.json.JSONArray;
import org.json.JSONObject;

public class DailyActivityListResponse extends ApiModel {

	public ActivityForms forms;
	public List<ActivityItem> items  = new ArrayList<>();
	public DateTime pendingActivitiesSubmittedAt;
	public ActivityDaySummary summary;
	public User user;
	public boolean skipTypeCheck = false;

	public DailyActivityListResponse(JSONObject json) throws Exception {
		typeId = 2188;
		typeName = "Worktime\\Activity__GetDailyListRe";
		parseJson(json);
	}

	public void parseJson(JSONObject json) throws Exception {
		if(json == null){
			return;
		}

		if ( !skipTypeCheck )
			if ( json.has("_t") && json.optInt("_t") != typeId )
				throw new Exception("Undefined type "+ typeId +"; Check your API SDK version!!!");


		if(json.has("forms") && !json.isNull("forms")){
			forms = new ActivityForms(json.optJSONObject("forms"));
		}

		// optJSONObject gives null for an array entry that is not an object, and ActivityItem then
		// returns early, leaving an item with only its type fields set.
		if(json.has("items") && !json.isNull("items")){
			JSONArray arr = json.optJSONArray("items");
			for(int i = 0;i<arr.length();i++){
				items.add(new ActivityItem(arr.optJSONObject(i)));
			}
		}

		
		if(json.has("pendingActivitiesSubmittedAt") && !json.isNull("pendingActivitiesSubmittedAt")){
			pendingActivitiesSubmittedAt = new DateTime(json.optJSONObject("pendingActivitiesSubmittedAt"));
		}

		if(json.has("summary") && !json.isNull("summary")){
			summary = new ActivityDaySummary(json.optJSONObject("summary"));
		}

		if(json.has("user") && !json.isNull("user")){
			user = User.parse(json.optJSONObject("user"));
		}

	}
}
