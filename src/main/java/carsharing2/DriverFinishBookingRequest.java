/*
 * Describes the driver call that finishes a booking: the body adds "_t" and bookingId to the base
 * JSON, and parseResponse turns the reply into a FinishBookingResponse.
 */
package carsharing2;

import app.carsharing.FinishBookingResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class DriverFinishBookingRequest extends ApiRequest
{
	public Integer bookingId;

	public DriverFinishBookingRequest()
	{
		// buildJson writes this value into the body as "_t".
		requestType = 2672;
		requestName = "Carsharing\\Driver__FinishBooking";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception
	{
		response = new FinishBookingResponse(json);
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
		json.put("bookingId",bookingId);
		
		return json;
	}
}
