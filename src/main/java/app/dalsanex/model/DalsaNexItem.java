/*
 * Builds one item record from a JSON object. The constructor sets typeId and typeName before
 * calling parseJson. parseJson checks the optional _t tag, then copies each present, non-null key
 * into a public field. Nested data goes to Position.parseJson, and each switches element becomes a
 * RoutesSwitcher.
 */
package app.dalsanex.model;

import api.model.Position;
import api.routes.RoutesSwitcher;
import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DalsaNexItem extends ApiModel
{
	/**
	 * Field initializers run before the constructor body, so this is still false during the
	 * constructor's parse; setting it affects only later parseJson calls.
	 */
	public boolean skipTypeCheck = false;
		
	public String    boxModel;
	public String    country;
	public Boolean   hasCamera;
	public String    icon;
	public String    iconText;
	public Integer   id;
	public String    label;
	public String    number;
	public Position  position;
	public String    state;
	public List<RoutesSwitcher> switches = new ArrayList();
	
	public DalsaNexItem(JSONObject json) throws Exception
	{
		super();
		
		typeId   = 1111;
		typeName = "DalsaNex__Item";
		
		parseJson(json);
	}
	
	public void parseJson(JSONObject json) throws Exception
	{
		if (json == null)
			return;
		
		if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId)
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		
		if (json.has("boxModel") && !json.isNull("boxModel"))
			boxModel = json.optString("boxModel", null);
		
		if (json.has("country") && !json.isNull("country"))
			country = json.optString("country", null);
		
		// isNull is also true for a missing key, so hasCamera stays null unless the key holds a
		// value.
		hasCamera = json.isNull("hasCamera") ? null : json.optBoolean("hasCamera");
		
		if (json.has("icon") && !json.isNull("icon"))
			icon = json.optString("icon", null);
		
		if (json.has("iconText") && !json.isNull("iconText"))
			iconText = json.optString("iconText", null);
		
		// id becomes 0, not null, when the key is missing or not a number.
		id = json.optInt("id");
		
		if (json.has("label") && !json.isNull("label"))
			label = json.optString("label", null);
		
		if (json.has("number") && !json.isNull("number"))
			number = json.optString("number", null);
		
		if (json.has("position") && !json.isNull("position"))
			position = Position.parseJson(json.optJSONObject("position"));
		
		if (json.has("state") && !json.isNull("state"))
			state = json.optString("state", null);
		
		// Switches are only appended, so a second parseJson call on the same object adds them
		// again.
		if (json.has("switches") && !json.isNull("switches"))
		{
			JSONArray switchesArray = json.optJSONArray("switches");
			
			for (int i = 0; i < switchesArray.length(); ++i)
				switches.add(
					new RoutesSwitcher(switchesArray.optJSONObject(i))
				);
		}
	}	
}
