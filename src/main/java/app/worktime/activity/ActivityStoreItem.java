/*
 * Builds the request body for storing a new activity: toJson adds the "_t" tag, the activity time
 * and location through their own toJson, and the description, status, type and user id.
 */
package app.worktime.activity;

import org.json.JSONException;
import org.json.JSONObject;

import api.model.DateTime;
import api.model.GeoPoint;
import app.remote.ApiModel;

public class ActivityStoreItem extends ApiModel {

	public DateTime activityAt;
	public String description;
	public GeoPoint location;
	public Integer statusId;
	public String type;
	public Integer userId;
	public boolean skipTypeCheck = false;

	public ActivityStoreItem(){
		typeId = 2236;
		typeName = "Worktime\\Activity__StoreItem";
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = super.toJson();

        json.put("_t", typeId );

		// A null activityAt or location is put as null, which removes the key, so that field is
		// simply left out of the request.
		if(activityAt == null){
			json.put("activityAt",activityAt);
		}else{
			json.put("activityAt",activityAt.toJson());
		}

		json.put("description",description);
		
		if(location == null){
			json.put("location",location);
		}else{
			json.put("location",location.toJson());
		}

		json.put("statusId",statusId);
		json.put("type",type);
		json.put("userId",userId);

		return json;
	}
}
