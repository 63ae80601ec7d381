/*
 * Describes the driver call for the car view of one booking, sending "_t" and bookingId on top of
 * the base JSON and reading the reply as a GetBookedCarViewResponse.
 */
package carsharing2;

import app.carsharing.GetBookedCarViewResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class DriverGetBookedCarViewRequest extends ApiRequest
{
	public Integer bookingId;

	public DriverGetBookedCarViewRequest()
	{
		requestType = 2670;
		requestName = "Carsharing\\Driver__GetBookedCarView";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception
	{
		response = new GetBookedCarViewResponse(json);
	}

	@Override
	public void setCallback(ApiCallback to)
	{
		this.callback = to;
	}

	@Override
	@SneakyThrows
	public JSONObject buildJson() 
	{
		JSONObject json   = super.buildJson();
		json.put("_t",       requestType);
		// When bookingId is null the key is left out of the body, since org.json removes keys put
		// with null.
		json.put("bookingId",bookingId);
		
		return json;
	}
}
