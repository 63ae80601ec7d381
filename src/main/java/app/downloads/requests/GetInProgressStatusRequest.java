/*
 * Builds a request that carries only its type id, and turns the JSON reply into a
 * GetInProgressStatusResponse held in the inherited response field.
 */
package app.downloads.requests;

import app.network.downloads.GetInProgressStatusResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class GetInProgressStatusRequest extends ApiRequest {

	public GetInProgressStatusRequest(){
		typeId = 3054;
		typeName = "App\\Tacho\\Downloads__GetInProgressStatus";
	}

	@Override
	public void parseResponse(JSONObject obj) throws Exception {

		response = new GetInProgressStatusResponse(obj);
	}

	@Override
	public void setCallback(ApiCallback callback) {
		this.callback = callback;
	}

	@Override
	@SneakyThrows
	public JSONObject toJson() {

		// @SneakyThrows lets a checked JSONException from put escape without a throws clause; the
		// type id is then added to whatever super.toJson built.
		JSONObject obj = super.toJson();
		obj.put("_t", typeId);
		return obj;
	}
}
