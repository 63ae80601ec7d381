/*
 * Builds the request that reads route field values: the caller fills routeIds, fieldIds and
 * fieldNames, toJson copies each list in order into its own JSON array under a snake_case key, and
 * parseResponse wraps the reply in a FieldsValuesResponse.
 */
package app.routes4;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import routes.fields.FieldsValuesResponse;

public class FieldValuesRequest extends ApiRequest
{
	public List routeIds = new ArrayList();
	public List fieldIds = new ArrayList();
	public List fieldNames = new ArrayList();

	public FieldValuesRequest()
	{
		type = 2041;
		name = "Routes\\Fields__GetValues";
	}

	@Override
	public void parseResponse(JSONObject object) throws Exception
	{
		response = new FieldsValuesResponse(object);
	}

	@Override
	public void setCallback(ApiCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public JSONObject toJson()
	{
		JSONObject data = super.toJson();
		try
		{
			data.put("_t", type);
			// All three arrays are always added, even when empty, so field_ids, field_names and
			// route_ids are present on every call.
			JSONArray fieldIdsArray = new JSONArray();
			for(Object item : fieldIds) {fieldIdsArray.put(item);}
			data.put("field_ids", fieldIdsArray);
			JSONArray fieldNamesArray = new JSONArray();
			for(Object item : fieldNames) {fieldNamesArray.put(item);}
			data.put("field_names", fieldNamesArray);
			JSONArray routeIdsArray = new JSONArray();
			for(Object item : routeIds) {routeIdsArray.put(item);}
			data.put("route_ids", routeIdsArray);
		}
		catch (Exception e)
		{
			// rethrow lets a checked JSONException from put leave toJson without being declared or
			// wrapped.
			throw rethrow(e);
		}
		return data;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
	{
		throw (T) throwable;
	}
}
