/*
 * Request for Cars__GetCanData. The caller sets id, toJson sends it with the type tag, and the
 * reply is parsed into a CarsReadableValuesResponse.
 */
package app.cars;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import models.CarsReadableValuesResponse;

import org.json.JSONObject;

public class GetCanDataRequest extends ApiRequest {
    public Integer id;

    public GetCanDataRequest() {
        this.requestType = 1670;
        this.method = "Cars__GetCanData";
    }

    @Override
    public void parseResponse(JSONObject jSONObject) throws Exception {
        this.response = new CarsReadableValuesResponse(jSONObject);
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
        // id is an Integer, so a null id goes through put(String, Object). The key is then left
        // out instead of being sent as null.
        json.put("id", this.id);
        return json;
    }
}
