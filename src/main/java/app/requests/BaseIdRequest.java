package app.requests;

import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

/**
 * A request about the cars of one car-sharing base, a page at a time.
 */
public class BaseIdRequest extends ApiRequest
{
	public Integer baseId;
	public Integer page;

	@Override
	@SneakyThrows
	public JSONObject buildJson()
	{
		JSONObject json = super.buildJson();
		json.put("baseId", baseId);
		json.put("page", page);
		return json;
	}
}
