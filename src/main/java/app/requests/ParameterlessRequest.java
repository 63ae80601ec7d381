package app.requests;

import api.model.DateTime;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

/**
 * A list request with no filter: it sends only where the previous page ended (cursor; null for the
 * first page).
 */
public class ParameterlessRequest extends ApiRequest
{
	public DateTime cursor;

	@Override
	@SneakyThrows
	public JSONObject buildJson()
	{
		JSONObject json = super.buildJson();
		json.put("cursor", cursor == null ? null : cursor.toJson());
		return json;
	}
}
