/*
 * Builds the API request for the fuel-type array: the constructor fixes the type code and method
 * name, toJson adds the type code and receiptType to the base JSON, and parseResponse wraps the
 * reply in a FuelTypeArrayResponse.
 */
package app.fuel4;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import org.json.JSONObject;

import app.fuel.types.FuelTypeArrayResponse;

public class FuelTypeListRequest extends ApiRequest
{
	public String  receiptType;

	public FuelTypeListRequest()
	{
		type = 2836;
		name = "Fuel\\FuelType__GetArray";
	}

	@Override
	public void parseResponse(JSONObject object) throws Exception
	{
		response = new FuelTypeArrayResponse(object);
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
			// A null receiptType leaves the key out, since org.json put removes a key on null.
			data.put("receiptType", receiptType);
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
