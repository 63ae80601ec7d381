/*
 * Describes the client call for the languages array; it has no fields, so buildJson only adds "_t"
 * to the base JSON, and parseResponse wraps the reply in a LanguagesArrayResponse.
 */
package languages;

import app.languages.LanguagesArrayResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class LanguagesArrayRequest extends ApiRequest
{
	public LanguagesArrayRequest()
	{
		requestType = 1695;
		requestName = "Languages__GetArrayClient";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception
	{
		response = new LanguagesArrayResponse(json);
	}

	@Override
	public void setCallback(ApiCallback to)
	{
		// Replaces any callback set earlier.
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
