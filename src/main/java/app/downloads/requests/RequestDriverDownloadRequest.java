/*
 * Sends a request carrying a card slot number and wraps the reply in a
 * RequestDriverDownloadResponse. The caller sets cardSlot before toJson runs, and parseResponse
 * stores the parsed reply in the inherited response field.
 */
package app.downloads.requests;

import app.network.downloads.RequestDriverDownloadResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class RequestDriverDownloadRequest extends ApiRequest {

	public RequestDriverDownloadRequest(){
		typeId = 3050;
		typeName = "App\\Tacho\\Downloads__RequestDriverDownload";
	}

	/* Slot karty */
	public Integer cardSlot;

	@Override
	public void parseResponse(JSONObject obj) throws Exception {

		response = new RequestDriverDownloadResponse(obj);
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
		// org.json's put removes the key when given null, so an unset cardSlot is simply absent
		// from the payload.
		obj.put("cardSlot", cardSlot);
		return obj;
	}
}
