/*
 * Reads one entry of an inspection plan list: its title texts, counts, an optional pass result and
 * the template jobs as JobData. When the source carries it, the entry also holds a nested
 * FilledData with the recorded answers.
 */
package inspection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.remote.ApiModel;

public class ListItem extends ApiModel {
	public FilledData filledData;
	public Integer itemCount;
	public Integer scheduleId;
	public Boolean pass;
	public List<JobData> templateData = new ArrayList();
	public String itemText;
	public String subtitle;
	public String title;
	public boolean skipTypeCheck = false;

	public ListItem() {
		typeId = 2119;
		typeName = "Inspection\\Plans__ListItem";
	}

	public ListItem(JSONObject object) throws Exception {
		typeId = 2119;
		typeName = "Inspection\\Plans__ListItem";
		this.parseJson(object);
	}

	public void parseJson(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}

		if (!skipTypeCheck && object.has("_t") && object.optInt("_t") != typeId) {
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		}

		// filledData stays null when the key is missing or null.
		if (object.has("filledData") && !object.isNull("filledData")) {
			this.filledData = new FilledData(object.optJSONObject("filledData"));
		}

		// itemCount and scheduleId become 0 when missing, while pass stays null when missing or
		// null, so a missing result can be told apart from false.
		this.itemCount = object.optInt("itemCount");

		if (object.has("itemText") && !object.isNull("itemText")) {
			this.itemText = object.optString("itemText", null);
		}

		this.pass = object.isNull("pass") ? null : object.optBoolean("pass");
		this.scheduleId = object.optInt("scheduleId");

		if (object.has("subtitle") && !object.isNull("subtitle")) {
			this.subtitle = object.optString("subtitle", null);
		}

		if (object.has("templateData") && !object.isNull("templateData")) {
			JSONArray jsonArray = object.optJSONArray("templateData");
			for (int i = 0; i < jsonArray.length(); i++) {
				templateData.add(new JobData(jsonArray.optJSONObject(i)));
			}
		}

		if (object.has("title") && !object.isNull("title")) {
			this.title = object.optString("title", null);
		}
	}

}
