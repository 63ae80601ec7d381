/*
 * Builds the request body for editing one activity: toJson extends the base object with the "_t"
 * tag and the five editable fields.
 */
package app.worktime.activity;

import app.remote.ApiModel;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityEditItem extends ApiModel {

	public Integer clientId;
	public String description;
	public Integer id;
	public Integer projectId;
	public Integer statusId;
	public boolean skipTypeCheck = false;

	public ActivityEditItem(){
		typeId = 2269;
		typeName = "Worktime\\Activity__EditItem";
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = super.toJson();

        json.put("_t", typeId );

		// Putting a null value removes the key in org.json, so unset fields are left out of the
		// body rather than sent as JSON null.
		json.put("clientId",clientId);
		json.put("description",description);
		json.put("id",id);
		json.put("projectId",projectId);
		json.put("statusId",statusId);

		return json;
	}
}
