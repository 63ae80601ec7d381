/*
 * Describes the driver call for past bookings; it has no fields of its own, so buildJson only adds
 * "_t" to the ParameterlessRequest JSON, and the reply is parsed as a
 * GetHistoricalBookingsResponse.
 */
package carsharing2;

import app.carsharing.GetHistoricalBookingsResponse;
import app.remote.ApiCallback;
import app.requests.ParameterlessRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class DriverGetHistoricalBookingsRequest extends ParameterlessRequest
{
	public DriverGetHistoricalBookingsRequest()
	{
		requestType = 2607;
		requestName = "Carsharing\\Driver__GetHistoricalBookings";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception
	{
		response = new GetHistoricalBookingsResponse(json);
	}

	@Override
	public void setCallback(ApiCallback to)
	{
		// Replaces any earlier callback, so only one is held.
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
