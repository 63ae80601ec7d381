/*
 * Describes the driver call that saves a booking: buildJson writes the ids, notes and time window
 * onto the base JSON, serializes the DateTime bounds with toJson and the waypoints as an array,
 * and the reply becomes a StoreBookingResponse.
 */
package carsharing2;

import app.carsharing.StoreBookingResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.DateTime;
import api.model.GeoPoint;

public class DriverStoreBookingRequest extends ApiRequest
{
	public Integer baseId;
	public Integer bookingId;
	public Integer carId;
	public DateTime from;
	public String notes;
	public DateTime to;
	/**
	 * This is a raw list, but buildJson iterates it as GeoPoint, so every element must be a
	 * GeoPoint and the list must not be null.
	 */
	public List waypoints = new ArrayList();

	public DriverStoreBookingRequest()
	{
		requestType = 2609;
		requestName = "Carsharing\\Driver__StoreBooking";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception
	{
		response = new StoreBookingResponse(json);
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
		json.put("_t",      requestType);
		json.put("baseId",  baseId);
		json.put("bookingId",bookingId);
		json.put("carId",   carId);
		// Null bounds skip toJson and, like the other null fields, drop their key.
		if (from == null) json.put("from",from);
		else              json.put("from",from.toJson());
		json.put("notes",   notes);
		if (to == null)   json.put("to",to);
		else              json.put("to",to.toJson());
		{
			// The waypoints key is always sent; with the default empty list its value is an empty
			// array.
			JSONArray array = new JSONArray();
			Iterator<GeoPoint> i = waypoints.iterator();
			while (i.hasNext()) array.put(i.next().toJsonObject());
			json.put("waypoints",array);
		}
		
		return json;
	}
}
