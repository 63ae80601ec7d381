/*
 * Reads the stored answers of one filled inspection: its JobData list, the engine hours, a
 * signature image built through File2, and the plan title, date and inspector name. Only parsing
 * is defined here, and the no-argument constructor leaves every field at its default.
 */
package inspection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.File2;
import app.remote.ApiModel;

public class GetFilledResponse extends ApiModel {
	public List<JobData> data = new ArrayList();
	public Integer engineHours;
	public Integer inspectionDataId;
	public File2 signatureImage;
	public String inspectionDate;
	public String inspectionPlanTitle;
	public String inspectorFullName;
	public String subtitle;
	public boolean skipTypeCheck = false;

	public GetFilledResponse() {
		typeId = 2132;
		typeName = "Inspection\\Plans__GetFilledRe";
	}

	public GetFilledResponse(JSONObject object) throws Exception {
		typeId = 2132;
		typeName = "Inspection\\Plans__GetFilledRe";

		this.parseJson(object);
	}

	public void parseJson(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}

		if (!skipTypeCheck && object.has("_t") && object.optInt("_t") != typeId) {
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		}

		if (object.has("data") && !object.isNull("data")) {
			JSONArray jsonArray = object.optJSONArray("data");
			for (int i = 0; i < jsonArray.length(); i++) {
				data.add(new JobData(jsonArray.optJSONObject(i)));
			}
		}

		// The two numbers are read differently. A missing or null "engineHours" gives null, while
		// a missing "inspectionDataId" gives 0, so {"engineHours":null} yields engineHours null
		// and inspectionDataId 0.
		this.engineHours = object.isNull("engineHours") ? null : object.optInt("engineHours");
		this.inspectionDataId = object.optInt("inspectionDataId");

		if (object.has("inspectionDate") && !object.isNull("inspectionDate")) {
			this.inspectionDate = object.optString("inspectionDate", null);
		}

		if (object.has("inspectionPlanTitle") && !object.isNull("inspectionPlanTitle")) {
			this.inspectionPlanTitle = object.optString("inspectionPlanTitle", null);
		}

		if (object.has("inspectorFullName") && !object.isNull("inspectorFullName")) {
			this.inspectorFullName = object.optString("inspectorFullName", null);
		}

		// optJSONObject returns null when "signatureImage" is present but not an object, so File2
		// is then given null.
		if (object.has("signatureImage") && !object.isNull("signatureImage")) {
			this.signatureImage = new File2(object.optJSONObject("signatureImage"));
		}

		if (object.has("subtitle") && !object.isNull("subtitle")) {
			this.subtitle = object.optString("subtitle", null);
		}

	}

}
