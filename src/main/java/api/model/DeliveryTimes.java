package api.model;

import app.remote.ApiModel;

import org.json.JSONObject;

/**
 * The time window in which a stop takes deliveries.
 */
public class DeliveryTimes extends ApiModel {
    public String from;
    public String to;

    public DeliveryTimes(JSONObject json) {
        if (json == null) return;
        from = json.isNull("from") ? null : json.optString("from", null);
        to = json.isNull("to") ? null : json.optString("to", null);
    }
}
