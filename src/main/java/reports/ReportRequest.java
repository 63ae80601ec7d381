package reports;

import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

/**
 * Asks the socket for the trips between dateFrom and dateTo; they come back as a routes list event.
 */
public class ReportRequest extends ApiRequest {
    public String dateFrom;
    public String dateTo;

    public ReportRequest() {
        _name = "Socket\\Routes__GetList";
    }

    @Override
    @SneakyThrows
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        json.put("dateFrom", dateFrom);
        json.put("dateTo", dateTo);
        return json;
    }
}
