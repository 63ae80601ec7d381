/*
 * Maps one recorded activity to and from JSON: its time span and duration, start and end locations
 * with addresses, client, project, car, user, status and editing flags. toJson writes each field
 * under its own key plus the "_t" tag, and it hands nested values to their own toJson. parseJson
 * reverses this after it checks "_t". ActivityEditResponse, ActivityStoreResponse and
 * DailyActivityListResponse call its JSON constructor once per array entry.
 */
package app.worktime.activity;

import org.json.JSONException;
import org.json.JSONObject;

import api.model.Car;
import api.model.DateTime;
import api.model.GeoPoint;
import api.model.User;
import app.address.AddressItem2;
import app.remote.ApiModel;

public class ActivityItem extends ApiModel {

	public Car car;
	public Integer carId;
	public Integer clientId;
	public String clientName;
	public DateTime createdAt;
	public String description;
	public Integer durationSec;
	public DateTime endAt;
	public GeoPoint endLocation;
	public AddressItem2 endLocationAddress;
	public Integer id;
	public Boolean isAutomatic;
	public Boolean isEditableByEmployee;
	public Boolean isEditableByManager;
	public Boolean isOfflineTime;
	public Boolean isPending;
	public String name;
	public Boolean productive;
	public Integer projectId;
	public String projectName;
	public DateTime startAt;
	public GeoPoint startLocation;
	public AddressItem2 startLocationAddress;
	public Integer statusId;
	public User user;
	public Integer userId;
	/**
	 * The JSON constructor reads this field while it is still false, because field initializers
	 * run before the constructor body. Setting it only affects later direct calls to parseJson.
	 */
	public boolean skipTypeCheck = false;

	public ActivityItem(){
		typeId = 2187;
		typeName = "Worktime\\Activity__Item";
	}

	public ActivityItem(JSONObject json) throws Exception {
		typeId = 2187;
		typeName = "Worktime\\Activity__Item";
		parseJson(json);
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = super.toJson();

        json.put("_t", typeId );

		// A null nested value goes through put with null, which removes the key, so the output
		// leaves out "car" instead of writing JSON null. The same holds for every nullable field
		// below.
		if(car == null){
			json.put("car",car);
		}else{
			json.put("car",car.toJson());
		}

		json.put("carId",carId);
		json.put("clientId",clientId);
		json.put("clientName",clientName);
		
		if(createdAt == null){
			json.put("createdAt",createdAt);
		}else{
			json.put("createdAt",createdAt.toJson());
		}

		json.put("description",description);
		json.put("durationSec",durationSec);
		
		if(endAt == null){
			json.put("endAt",endAt);
		}else{
			json.put("endAt",endAt.toJson());
		}
		
		if(endLocation == null){
			json.put("endLocation",endLocation);
		}else{
			json.put("endLocation",endLocation.toJson());
		}
		
		if(endLocationAddress == null){
			json.put("endLocationAddress",endLocationAddress);
		}else{
			json.put("endLocationAddress",endLocationAddress.toJson());
		}

		json.put("id",id);
		json.put("isAutomatic",isAutomatic);
		json.put("isEditableByEmployee",isEditableByEmployee);
		json.put("isEditableByManager",isEditableByManager);
		json.put("isOfflineTime",isOfflineTime);
		json.put("isPending",isPending);
		json.put("name",name);
		json.put("productive",productive);
		json.put("projectId",projectId);
		json.put("projectName",projectName);
		
		if(startAt == null){
			json.put("startAt",startAt);
		}else{
			json.put("startAt",startAt.toJson());
		}
		
		if(startLocation == null){
			json.put("startLocation",startLocation);
		}else{
			json.put("startLocation",startLocation.toJson());
		}
		
		if(startLocationAddress == null){
			json.put("startLocationAddress",startLocationAddress);
		}else{
			json.put("startLocationAddress",startLocationAddress.toJson());
		}

		json.put("statusId",statusId);
		
		if(user == null){
			json.put("user",user);
		}else{
			json.put("user",user.toJson());
		}

		json.put("userId",userId);

		return json;
	}

	public void parseJson(JSONObject json) throws Exception {
		if(json == null){
			return;
		}

		// For "_t" 2188 against typeId 2187 this throws "Undefined type 2187; ...". A non-numeric
		// tag reads as 0 through optInt and also throws, while an absent tag is accepted.
		if ( !skipTypeCheck )
			if ( json.has("_t") && json.optInt("_t") != typeId ) 
				throw new Exception("Undefined type "+ typeId +"; Check your API SDK version!!!");

		
		// Object and string fields are assigned only when the key holds a non-null value. On a
		// repeated parseJson call on the same instance, a missing key therefore keeps the earlier
		// value.
		if(json.has("car") && !json.isNull("car")){
			car = Car.parse(json.optJSONObject("car"));
		}

		// isNull is true both for a missing key and for JSON null, so wrapper fields read this way
		// become null when absent, not 0 or false. They are overwritten even on a repeated parse.
		carId = (json.isNull("carId"))?null:json.optInt("carId");

		clientId = (json.isNull("clientId"))?null:json.optInt("clientId");

		if(json.has("clientName") && !json.isNull("clientName")){
			clientName = json.optString("clientName", null);		
		}

		
		if(json.has("createdAt") && !json.isNull("createdAt")){
			createdAt = new DateTime(json.optJSONObject("createdAt"));
		}

		if(json.has("description") && !json.isNull("description")){
			description = json.optString("description", null);		
		}

		durationSec = (json.isNull("durationSec"))?null:json.optInt("durationSec");

		
		if(json.has("endAt") && !json.isNull("endAt")){
			endAt = new DateTime(json.optJSONObject("endAt"));
		}

		
		if(json.has("endLocation") && !json.isNull("endLocation")){
			endLocation = new GeoPoint(json.optJSONObject("endLocation"));
		}

		
		if(json.has("endLocationAddress") && !json.isNull("endLocationAddress")){
			endLocationAddress = new AddressItem2(json.optJSONObject("endLocationAddress"));
		}

		// id uses plain optInt, so an absent or null id becomes 0 rather than null. statusId below
		// behaves the same way.
		id = json.optInt("id");

		// optBoolean returns false for a value that is neither a boolean nor a "true"/"false"
		// string, so a flag that is present but malformed reads as false, not null.
		isAutomatic = (json.isNull("isAutomatic"))?null:json.optBoolean("isAutomatic");

		isEditableByEmployee = (json.isNull("isEditableByEmployee"))?null:json.optBoolean("isEditableByEmployee");

		isEditableByManager = (json.isNull("isEditableByManager"))?null:json.optBoolean("isEditableByManager");

		isOfflineTime = (json.isNull("isOfflineTime"))?null:json.optBoolean("isOfflineTime");

		isPending = (json.isNull("isPending"))?null:json.optBoolean("isPending");

		if(json.has("name") && !json.isNull("name")){
			name = json.optString("name", null);		
		}

		productive = (json.isNull("productive"))?null:json.optBoolean("productive");

		projectId = (json.isNull("projectId"))?null:json.optInt("projectId");

		if(json.has("projectName") && !json.isNull("projectName")){
			projectName = json.optString("projectName", null);		
		}

		
		if(json.has("startAt") && !json.isNull("startAt")){
			startAt = new DateTime(json.optJSONObject("startAt"));
		}

		
		if(json.has("startLocation") && !json.isNull("startLocation")){
			startLocation = new GeoPoint(json.optJSONObject("startLocation"));
		}

		
		if(json.has("startLocationAddress") && !json.isNull("startLocationAddress")){
			startLocationAddress = new AddressItem2(json.optJSONObject("startLocationAddress"));
		}

		statusId = json.optInt("statusId");

		
		if(json.has("user") && !json.isNull("user")){
			user = User.parse(json.optJSONObject("user"));
		}

		userId = (json.isNull("userId"))?null:json.optInt("userId");

	}
}
