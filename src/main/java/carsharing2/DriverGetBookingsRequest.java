/*
 * Describes the driver call that lists bookings; it has no fields of its own, so buildJson only
 * adds "_t" to the ParameterlessRequest JSON, and the reply becomes a GetBookingsResponse.
 */
package carsharing2;

import app.carsharing.GetBookingsResponse;
import app.remote.ApiCallback;
import app.requests.ParameterlessRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class DriverGetBookingsRequest extends ParameterlessRequest
{
	public DriverGetBookingsRequest()
	{
		requestType = 2595;
		requestName = "Carsharing\\Driver__GetBookings";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception
	{
		response = new GetBookingsResponse(json);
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
		json.put("_t",     requestType);
		
		return json;
	}
}
