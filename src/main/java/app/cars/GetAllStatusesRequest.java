/*
 * Request for Cars__GetAllStatuses. It sends nothing beyond the base JSON and its type tag, and
 * parses the reply into a CarsAllStatusesResponse.
 */
package app.cars;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import models.CarsAllStatusesResponse;

import org.json.JSONObject;

public class GetAllStatusesRequest extends ApiRequest {
    public GetAllStatusesRequest() {
        this.requestType = 1755;
        this.method = "Cars__GetAllStatuses";
    }

    @Override
    public void parseResponse(JSONObject jSONObject) throws Exception {
        this.response = new CarsAllStatusesResponse(jSONObject);
    }

    @Override
    public void setRequestContext(ApiCallback apiCallback) {
        this.context = apiCallback;
    }

    @Override
    @SneakyThrows
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        // Tags the body with requestType, which is the only field this request adds.
        json.put("_t", this.requestType);
        return json;
    }
}
