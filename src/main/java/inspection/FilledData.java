/*
 * Reads the completed result of an inspection, after checking the "_t" tag against this class's
 * type id. The result holds a list of JobData answers, an optional signature file, and the date,
 * inspector name, status and subtitle texts.
 */
package inspection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.File2;
import app.remote.ApiModel;

public class FilledData extends ApiModel {
	public List<JobData> data = new ArrayList();
	public Integer itemId;
	public File2 signature;
	public String inspectionDate;
	public String inspectorFullName;
	public String statusText;
	public String subtitle;
	public boolean skipTypeCheck = false;

	public FilledData(JSONObject object) throws Exception {
		typeId = 2157;
		typeName = "Inspection\\Plans__FilledData";
		this.parseJson(object);
	}

	public void parseJson(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}

		if (!skipTypeCheck && object.has("_t") && object.optInt("_t") != typeId) {
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		}

		// Each "data" element becomes a JobData. A non-object element reaches the JobData
		// constructor as null, and its parseJson then returns at once, leaving an empty entry with
		// only its type set.
		if (object.has("data") && !object.isNull("data")) {
			JSONArray jsonArray = object.optJSONArray("data");
			for (int i = 0; i < jsonArray.length(); i++) {
				data.add(new JobData(jsonArray.optJSONObject(i)));
			}
		}

		// Unlike the optional fields below, a missing or non-numeric "id" becomes 0 here, never
		// null.
		itemId = object.optInt("id");

		if (object.has("inspectionDate") && !object.isNull("inspectionDate")) {
			this.inspectionDate = object.optString("inspectionDate", null);
		}

		if (object.has("inspectorFullName") && !object.isNull("inspectorFullName")) {
			this.inspectorFullName = object.optString("inspectorFullName", null);
		}

		if (object.has("signature") && !object.isNull("signature")) {
			this.signature = new File2(object.optJSONObject("signature"));
		}

		if (object.has("statusText") && !object.isNull("statusText")) {
			this.statusText = object.optString("statusText", null);
		}

		if (object.has("subtitle") && !object.isNull("subtitle")) {
			this.subtitle = object.optString("subtitle", null);
		}
	}

}
