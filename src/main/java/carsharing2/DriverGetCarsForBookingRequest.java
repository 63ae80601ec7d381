/*
 * Describes the driver search for bookable cars: buildJson copies the public filter fields onto
 * the BaseIdRequest JSON under the same names, serializes the two DateTime bounds with toJson, and
 * the reply becomes a GetCarsForBookingResponse.
 */
package carsharing2;

import app.carsharing.GetCarsForBookingResponse;
import app.remote.ApiCallback;
import app.requests.BaseIdRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

import api.model.DateTime;

public class DriverGetCarsForBookingRequest extends BaseIdRequest
{
	public Integer baseId;
	public String csVehicleType;
	public String gearbox;
	public DateTime periodFrom;
	public DateTime periodTo;
	public Integer seats;

	public DriverGetCarsForBookingRequest()
	{
		requestType = 2623;
		requestName = "Carsharing\\Driver__GetCarsForBooking";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception
	{
		response = new GetCarsForBookingResponse(json);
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
		json.put("_t",          requestType);
		json.put("baseId",      baseId);
		// Null filters, such as an unset gearbox, are dropped from the body because org.json
		// removes keys put with null.
		json.put("csVehicleType",csVehicleType);
		json.put("gearbox",     gearbox);
		// The null check comes before toJson, so an unset bound is omitted instead of
		// dereferenced.
		if (periodFrom == null) json.put("periodFrom",periodFrom);
		else                    json.put("periodFrom",periodFrom.toJson());
		if (periodTo == null) json.put("periodTo",periodTo);
		else                  json.put("periodTo",periodTo.toJson());
		json.put("seats",       seats);
		
		return json;
	}
}
