/*
 * Describes the driver call that starts a booking, sending "_t" and bookingId on top of the base
 * JSON and reading the reply as a StartBookingResponse.
 */
package carsharing2;

import app.carsharing.StartBookingResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class DriverStartBookingRequest extends ApiRequest
{
	public Integer bookingId;

	public DriverStartBookingRequest()
	{
		requestType = 2642;
		requestName = "Carsharing\\Driver__StartBooking";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception
	{
		response = new StartBookingResponse(json);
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
		// When bookingId is null it is omitted from the body, because org.json removes keys put
		// with null.
		json.put("bookingId",bookingId);
		
		return json;
	}
}
