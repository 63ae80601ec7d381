package reports;

import lombok.SneakyThrows;

import org.json.JSONObject;

/**
 * The trips of one car, and of one driver in it when userId is set.
 */
public class CarReportRequest extends ReportRequest {
    public Integer carId;
    public Integer userId;

    @Override
    @SneakyThrows
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        json.put("carId", carId);
        json.put("userId", userId);
        return json;
    }
}
