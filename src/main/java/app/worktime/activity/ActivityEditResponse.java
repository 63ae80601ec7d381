/*
 * Parses the reply to an activity edit: after the "_t" check, each entry of "items" becomes an
 * ActivityItem that is appended to the list.
 */
package app.worktime.activity;

import java.util.ArrayList;
import java.util.List;

import app.remote.ApiModel;
import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityEditResponse extends ApiModel {

	public List<ActivityItem> items  = new ArrayList<>();
	public boolean skipTypeCheck = false;

	public ActivityEditResponse(JSONObject json) throws Exception {
		typeId = 2223;
		typeName = "Worktime\\Activity__EditRe";
		parseJson(json);
	}

	public void parseJson(JSONObject json) throws Exception {
		if(json == null){
			return;
		}

		if ( !skipTypeCheck )
			if ( json.has("_t") && json.optInt("_t") != typeId )
				throw new Exception("Undefined type "+ typeId +"; Check your API SDK version!!!");


		if(json.has("items") && !json.isNull("items")){
			JSONArray arr = json.optJSONArray("items");
			for(int i = 0;i<arr.length();i++){
				// optJSONObject gives null for an entry that is not an object, and ActivityItem's
				// parseJson returns at once on null, so such an entry yields an item with only its
				// type fields set.
				items.add(new ActivityItem(arr.optJSONObject(i)));
			}
		}
	}
}
