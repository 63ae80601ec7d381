/*
 * Parses a counted list of filled forms: after the "_t" check, "count" is read and each "items"
 * entry is wrapped in a FilledFormItem and appended.
 */
package app.worktime.activity;

import java.util.ArrayList;
import java.util.List;

import app.customform2.FilledFormItem;
import app.remote.ApiModel;
import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityForms extends ApiModel {

	public Integer count;
	public List<FilledFormItem> items  = new ArrayList<>();
	public boolean skipTypeCheck = false;

	public ActivityForms(JSONObject json) throws Exception {
		typeId = 2225;
		typeName = "Worktime\\Activity__Forms";
		parseJson(json);
	}

	public void parseJson(JSONObject json) throws Exception {
		if(json == null){
			return;
		}

		if ( !skipTypeCheck )
			if ( json.has("_t") && json.optInt("_t") != typeId )
				throw new Exception("Undefined type "+ typeId +"; Check your API SDK version!!!");


		// Unlike the nullable reads in the other classes, plain optInt yields 0 when "count" is
		// absent or null, so count is not null after a non-null object is parsed.
		count = json.optInt("count");

		if(json.has("items") && !json.isNull("items")){
			JSONArray arr = json.optJSONArray("items");
			for(int i = 0;i<arr.length();i++){
				items.add(new FilledFormItem(arr.optJSONObject(i)));
			}
		}
	}
}
