/*
 * Describes one driver call asking for available slots: a fixed type and name, a JSON body of
 * "_t", carId and date, and a reply parsed into an AvailableSlotsResponse.
 */
package carsharing2;

import app.carsharing.AvailableSlotsResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;
import api.model.Date2;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class DriverAvailableSlotsRequest extends ApiRequest
{
	public Integer carId;
	public Date2 date;

	public DriverAvailableSlotsRequest()
	{
		requestType = 2781;
		requestName = "Carsharing\\Driver__AvailableSlots";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception
	{
		response = new AvailableSlotsResponse(json);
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
		json.put("carId",  carId);
		// org.json drops a key that is put with null, so a missing date is left out rather than
		// sent.
		if (date == null) json.put("date",   date);
		else              json.put("date",   date.toJson());
		
		return json;
	}
}
