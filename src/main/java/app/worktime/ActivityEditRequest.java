/*
 * Sends a list of ActivityEditItem objects as the "items" array with type 2199; toJson converts
 * each item through that item's own toJson, and the reply is parsed into an ActivityEditResponse.
 */
package app.worktime;

import app.remote.ApiCallback;
import app.remote.BaseRequest;

import app.worktime.activity.ActivityEditResponse;
import app.worktime.activity.ActivityEditItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityEditRequest extends BaseRequest {

	/**
	 * Raw list: every element must be an ActivityEditItem, since toJson casts each one, and a
	 * ClassCastException would escape through rethrow; an empty list still sends an empty array.
	 */
	public List items = new ArrayList();

	public ActivityEditRequest() {
		type = 2199;
		className = "Worktime\\Activity__Edit";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception {
		response = new ActivityEditResponse(json);
	}

	@Override
	public void setHandler(ApiCallback handler) {
		this.handler = handler;
	}


	@Override
	public JSONObject toJson() {
		try {
			JSONObject json = super.toJson();
			json.put("_t", type);
			JSONArray json_arr = new JSONArray();
			for (Object item : items) {
				json_arr.put(((ActivityEditItem) item).toJson());
			}
			json.put("items", json_arr);

			return json;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
