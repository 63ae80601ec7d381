/*
 * Serializes a list of ActivityStoreItem objects into an "items" array under type 2237 and turns
 * the reply into an ActivityStoreResponse; apart from the item class and the type, it follows the
 * same pattern as the edit request.
 */
package app.worktime;

import app.worktime.activity.ActivityStoreItem;
import app.worktime.activity.ActivityStoreResponse;

import app.remote.ApiCallback;
import app.remote.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityStoreRequest extends BaseRequest {

	public List items = new ArrayList();

	public ActivityStoreRequest() {
		type = 2237;
		className = "Worktime\\Activity__Store";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception {
		response = new ActivityStoreResponse(json);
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
			// Each element of the raw list is cast to ActivityStoreItem, so any other object makes
			// toJson throw ClassCastException; an empty list yields "items": [].
			for (Object item : items) {
				json_arr.put(((ActivityStoreItem) item).toJson());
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
