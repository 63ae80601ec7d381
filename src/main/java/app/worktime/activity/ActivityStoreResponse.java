/*
 * Parses the reply to storing activities: after the "_t" check, each "items" entry becomes an
 * ActivityItem that is appended to the list.
 */
package app.worktime.activity;

import java.util.ArrayList;
import java.util.List;

import app.remote.ApiModel;
import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityStoreResponse extends ApiModel {

	public List<ActivityItem> items  = new ArrayList<>();
	public boolean skipTypeCheck = false;

	public ActivityStoreResponse(JSONObject json) throws Exception {
		typeId = 2235;
		typeName = "Worktime\\Activity__StoreRe";
		parseJson(json);
	}

	public void parseJson(JSONObject json) throws Exception {
		if(json == null){
			return;
		}

		if ( !skipTypeCheck )
			if ( json.has("_t") && json.optInt("_t") != typeId )
				throw new Exception("Undefined type "+ typeId +"; Check your API SDK version!!!");


		// Entries are appended, not replaced, so calling parseJson again on the same instance adds
		// new items after the old ones. A missing or null "items" leaves the list as it was.
		if(json.has("items") && !json.isNull("items")){
			JSONArray arr = json.optJSONArray("items");
			for(int i = 0;i<arr.length();i++){
				items.add(new ActivityItem(arr.optJSONObject(i)));
			}
		}
	}
}
