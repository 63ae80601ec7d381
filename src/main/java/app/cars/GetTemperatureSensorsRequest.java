/*
 * Request for Cars__GetTemperatureSensors. Callers set id, toJson adds it next to the type tag,
 * and parseResponse wraps the reply in a CarsTemperatureSensorsResponse.
 */
package app.cars;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import models.CarsTemperatureSensorsResponse;

import org.json.JSONObject;

public class GetTemperatureSensorsRequest extends ApiRequest {
    public Integer id;

    public GetTemperatureSensorsRequest() {
        this.requestType = 1623;
        this.method = "Cars__GetTemperatureSensors";
    }

    @Override
    public void parseResponse(JSONObject jSONObject) throws Exception {
        this.response = new CarsTemperatureSensorsResponse(jSONObject);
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
        // A null id is omitted from the body, since put(String, Object) removes the key for null
        // values.
        json.put("id", this.id);
        return json;
    }
}
