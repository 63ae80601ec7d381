/*
 * Describes the driver call that cancels a booking: buildJson adds "_t" with the request type and
 * bookingId to the base JSON, and the reply becomes a CancelBookingResponse.
 */
package carsharing2;

import app.carsharing.CancelBookingResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class DriverCancelBookingRequest extends ApiRequest
{
	public Integer bookingId;

	public DriverCancelBookingRequest()
	{
		requestType = 2617;
		requestName = "Carsharing\\Driver__CancelBooking";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception
	{
		response = new CancelBookingResponse(json);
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
		// A null bookingId removes the key instead of sending null.
		json.put("bookingId",bookingId);
		
		return json;
	}
}
