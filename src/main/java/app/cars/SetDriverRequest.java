/*
 * Request for Cars__SetDriver that sends a car id and a driver id; it has no response model.
 */
package app.cars;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class SetDriverRequest extends ApiRequest {
    public Integer driverId;
    public Integer id;

    public SetDriverRequest() {
        this.requestType = 1099;
        this.method = "Cars__SetDriver";
    }

    @Override
    public void parseResponse(JSONObject jSONObject) {
        // The reply body is never read. response is set to null whatever the server returns, so
        // callers get no result object.
        this.response = null;
    }

    @Override
    public void setRequestContext(ApiCallback apiCallback) {
        this.context = apiCallback;
    }

    @Override
    @SneakyThrows
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        json.put("_t", this.requestType);
        json.put("driverId", this.driverId);
        json.put("id", this.id);
        return json;
    }
}
