/*
 * Builds a request for the activity list of a date, with timezone, user id and pending flag,
 * serialized with type 2189; the nested date and timezone use their own toJson, and the reply
 * becomes a DailyActivityListResponse.
 */
package app.worktime;

import app.worktime.activity.DailyActivityListResponse;

import app.remote.ApiCallback;
import app.remote.BaseRequest;

import org.json.JSONObject;

import api.model.Timezone;
import api.model.Date2;

public class ActivityGetDailyListRequest extends BaseRequest {

	public Date2 date;
	public Timezone timezone;
	public Integer userId;
	public Boolean withPending;

	public ActivityGetDailyListRequest() {
		type = 2189;
		className = "Worktime\\Activity__GetDailyList";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception {
		response = new DailyActivityListResponse(json);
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
		// Putting null drops the key in org.json, so an unset date, timezone, userId or
		// withPending is simply absent from the request.
		if(date == null)
			json.put("date", date);
		else
			json.put("date", date.toJson());
		if(timezone == null)
			json.put("timezone", timezone);
		else
			json.put("timezone", timezone.toJson());

			json.put("userId", userId);

			json.put("withPending", withPending);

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
