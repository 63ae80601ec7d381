/*
 * Builds the request for the route field list: the constructor fixes the type code and method
 * name, toJson copies the names list into a JSON array next to the type code, and parseResponse
 * wraps the reply in a FieldsListResponse.
 */
package app.routes4;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import routes.fields.FieldsListResponse;

public class FieldListRequest extends ApiRequest
{
	public List names = new ArrayList();

	public FieldListRequest()
	{
		type = 2040;
		name = "Routes\\Fields__GetList";
	}

	@Override
	public void parseResponse(JSONObject object) throws Exception
	{
		response = new FieldsListResponse(object);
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
			JSONArray namesArray = new JSONArray();
			// Each item is copied as it is, in list order, and an empty list still sends an empty
			// names array.
			for(Object item : names) {namesArray.put(item);}
			data.put("names", namesArray);
		}
		catch (Exception e)
		{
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
