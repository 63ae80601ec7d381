/*
 * Sends a request with a periodFromPrevious flag and wraps the reply in a
 * RequestVehicleDownloadResponse stored in the inherited response field.
 */
package app.downloads.requests;

import app.network.downloads.RequestVehicleDownloadResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class RequestVehicleDownloadRequest extends ApiRequest {

	public RequestVehicleDownloadRequest(){
		typeId = 3052;
		typeName = "App\\Tacho\\Downloads__RequestVehicleDownload";
	}

	/**
	 * When left null, this adds no key to the payload, because org.json's put removes a key whose
	 * value is null.
	 */
	public Boolean periodFromPrevious;

	@Override
	public void parseResponse(JSONObject obj) throws Exception {

		response = new RequestVehicleDownloadResponse(obj);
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
		// Putting null removes any "periodCustom" key that super.toJson may have added, so the
		// payload never carries one.
		obj.put("periodCustom", null);
		obj.put("periodFromPrevious", periodFromPrevious);
		return obj;
	}
}
