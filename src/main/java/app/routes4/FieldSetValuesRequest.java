/*
 * Builds the request that writes route field values: toJson turns every entry of items into JSON
 * through FieldValue.toJson and puts the results in an items array next to the type code.
 * parseResponse sets response to null whatever the reply holds.
 */
package app.routes4;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import routes.fields.FieldValue;

public class FieldSetValuesRequest extends ApiRequest
{
	public List items = new ArrayList();

	public FieldSetValuesRequest()
	{
		type = 2042;
		name = "Routes\\Fields__SetValues";
	}

	@Override
	public void parseResponse(JSONObject object)
	{
		response = null;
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
			JSONArray itemsArray = new JSONArray();
			// Each entry is cast to FieldValue, so an object of another type in items fails with a
			// ClassCastException, which the catch passes on unchanged.
			for(Object item : items) {itemsArray.put(((FieldValue)item).toJson());}
			data.put("items", itemsArray);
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
