/*
 * Holds a time of day as hour, minute and second. It reads them from JSON and writes them back.
 */
package api.model;

import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeOfDay extends ApiModel {
    public Integer hour;
    public Integer minute;
    public Integer second;

    public TimeOfDay() {
    }

    public TimeOfDay(JSONObject json) {
        if (json == null) return;
        // optInt gives 0 for a missing or non-numeric field, so {"hour":7} reads as 7:00:00. Only
        // a null json leaves all three fields null.
        hour = json.optInt("hour");
        minute = json.optInt("minute");
        second = json.optInt("second");
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("hour", hour);
        json.put("minute", minute);
        json.put("second", second);
        return json;
    }
}
