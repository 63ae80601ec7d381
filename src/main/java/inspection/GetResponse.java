/*
 * Reads an inspection plan to be carried out, after checking the "_t" tag: its title, subtitle,
 * schedule id, item count and the template jobs as a JobData list.
 */
package inspection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.remote.ApiModel;

public class GetResponse extends ApiModel {
	public List<JobData> templateData = new ArrayList();
	public Integer itemCount;
	public Integer scheduleId;
	public String subtitle;
	public String title;
	public boolean skipTypeCheck = false;

	public GetResponse(JSONObject object) throws Exception {
		typeId = 2111;
		typeName = "Inspection\\Plans__GetRe";
		this.parseJson(object);
	}

	public void parseJson(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}

		if (!skipTypeCheck && object.has("_t") && object.optInt("_t") != typeId) {
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		}

		// Both numbers default to 0 when missing or non-numeric, so itemCount and scheduleId are
		// never null after a parse.
		this.itemCount = object.optInt("itemCount");
		this.scheduleId = object.optInt("scheduleId");

		if (object.has("subtitle") && !object.isNull("subtitle")) {
			this.subtitle = object.optString("subtitle", null);
		}

		// Template jobs keep the array order. Each one is a full JobData parse, including its own
		// type check against the JobData type id.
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
