/*
 * Combines a list of ActivityItem objects with a date and timezone into one request of type 2808:
 * toJson writes the items as the "activities" array, then the nested date and timezone, and
 * parseResponse wraps the reply in an ActivitySubmitChangesResponse.
 */
package app.worktime;

import app.worktime.activity.ActivityItem;
import app.worktime.activity.ActivitySubmitChangesResponse;

import app.remote.ApiCallback;
import app.remote.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Timezone;
import api.model.Date2;

public class ActivitySubmitChangesRequest extends BaseRequest {

	/**
	 * Raw list whose elements must all be ActivityItem, as toJson casts each one; an empty list
	 * still sends an empty "activities" array.
	 */
	public List activities = new ArrayList();
	public Date2 date;
	public Timezone timezone;

	public ActivitySubmitChangesRequest() {
		type = 2808;
		className = "Worktime\\Activity__SubmitChanges";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception {
		response = new ActivitySubmitChangesResponse(json);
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
			for (Object item : activities) {
				json_arr.put(((ActivityItem) item).toJson());
			}
			json.put("activities", json_arr);

		// A null date or timezone removes its key instead of writing JSON null.
		if(date == null)
			json.put("date", date);
		else
			json.put("date", date.toJson());
		if(timezone == null)
			json.put("timezone", timezone);
		else
			json.put("timezone", timezone.toJson());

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
