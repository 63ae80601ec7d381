/*
 * Describes a CustomForm__Get call with type id 2071 that sends formId under the key "id" and
 * parses the reply into a FormGetResponse.
 */
package app.customform.request;

import app.customform3.FormGetResponse;

import app.remote.ApiRequest;
import app.remote.ApiCallback;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class GetCustomFormRequest extends ApiRequest {

    public Integer formId;

    public GetCustomFormRequest() {
        typeId = 2071;
        method = "CustomForm__Get";
    }

    @Override
    public void parseResult(JSONObject response) throws Exception {
        result = new FormGetResponse(response);
    }

    @Override
    public void setCallback(ApiCallback apiCallback) {
        callback = apiCallback;
    }

    @SneakyThrows
    @Override
    public JSONObject toJson() {
        JSONObject params = super.toJson();
        params.put("_t", typeId);
        params.put("id", formId);
        return params;
    }

}
