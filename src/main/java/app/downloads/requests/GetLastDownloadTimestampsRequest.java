/*
 * Describes a request with no parameters of its own: toJson sends the inherited fields plus the
 * type id under "_t", and parseResponse wraps the JSON reply in a
 * GetLastDownloadTimestampsResponse kept in the inherited response field.
 */
package app.downloads.requests;

import app.network.downloads.GetLastDownloadTimestampsResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class GetLastDownloadTimestampsRequest extends ApiRequest {

	public GetLastDownloadTimestampsRequest(){
		typeId = 3056;
		typeName = "App\\Tacho\\Downloads__GetLastDownloadTimestamps";
	}

	@Override
	public void parseResponse(JSONObject obj) throws Exception {

		// Any exception the response constructor throws passes straight out to the caller of
		// parseResponse.
		response = new GetLastDownloadTimestampsResponse(obj);
	}

	@Override
	public void setCallback(ApiCallback callback) {
		this.callback = callback;
	}

	@Override
	@SneakyThrows
	public JSONObject toJson() {

		JSONObject obj = super.toJson();
		obj.put("_t", typeId);
		return obj;
	}
}
