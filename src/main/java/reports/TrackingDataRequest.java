package reports;

import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

/**
 * Asks the socket for the points driven on a date, within one trip session when sessionId is set.
 */
public class TrackingDataRequest extends ApiRequest {
    public Long date;
    public Integer sessionId;

    public TrackingDataRequest() {
        _name = "Socket\\Routes__GetPoints";
    }

    @Override
    @SneakyThrows
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        json.put("date", date);
        json.put("sessionId", sessionId);
        return json;
    }
}
