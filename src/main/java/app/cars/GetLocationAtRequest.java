/*
 * Request for Cars__GetLocationAt. It sends a car id and a DateTime, the DateTime nested as its
 * own JSON, and parses the reply into a CarsLocationResponse.
 */
package app.cars;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import api.model.DateTime;

import lombok.SneakyThrows;

import models.CarsLocationResponse;

import org.json.JSONObject;

public class GetLocationAtRequest extends ApiRequest {
    public Integer carId;
    public DateTime dateTime;

    public GetLocationAtRequest() {
        this.requestType = 3046;
        this.method = "Cars__GetLocationAt";
    }

    @Override
    public void parseResponse(JSONObject jSONObject) throws Exception {
        this.response = new CarsLocationResponse(jSONObject);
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
        json.put("carId", this.carId);
        // A null dateTime is put as null, which drops the key, so the body then has no dateTime.
        // Otherwise the value is serialized through its own toJson. carId follows the same null
        // rule.
        if (this.dateTime == null) {
            json.put("dateTime", this.dateTime);
        } else {
            json.put("dateTime", this.dateTime.toJson());
        }
        return json;
    }
}
