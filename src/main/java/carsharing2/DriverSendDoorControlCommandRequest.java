/*
 * Describes the driver call that sends a door command for a booked car: buildJson adds "_t",
 * bookingId, carId and command to the base JSON, and the reply becomes a
 * SendDoorControlCommandResponse.
 */
package carsharing2;

import app.carsharing.SendDoorControlCommandResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class DriverSendDoorControlCommandRequest extends ApiRequest
{
	public Integer bookingId;
	public Integer carId;
	public String command;

	public DriverSendDoorControlCommandRequest()
	{
		requestType = 2668;
		requestName = "Carsharing\\Driver__SendDoorControlCommand";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception
	{
		response = new SendDoorControlCommandResponse(json);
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
		json.put("carId",    carId);
		// The command is sent as given, unchecked; a null value for it or for either id leaves
		// that key out.
		json.put("command",  command);
		
		return json;
	}
}
