/*
 * Describes the driver call for the car list of one base: "_t" and this class's baseId go onto the
 * BaseIdRequest JSON, and the reply becomes a GetCarListResponse.
 */
package carsharing2;

import app.carsharing.GetCarListResponse;
import app.remote.ApiCallback;
import app.requests.BaseIdRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class DriverGetCarListRequest extends BaseIdRequest
{
	public Integer baseId;

	public DriverGetCarListRequest()
	{
		requestType = 2785;
		requestName = "Carsharing\\Driver__GetCarList";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception
	{
		response = new GetCarListResponse(json);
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
		// A null baseId leaves the key out.
		json.put("baseId",  baseId);
		
		return json;
	}
}
