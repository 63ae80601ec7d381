/*
 * Describes a CustomForm__GetList API call with type id 2069. Callers set the public filter and
 * paging fields, toJson adds them to the base parameters, and parseResult turns the reply into a
 * FormListResponse stored in result.
 */
package app.customform.request;

import app.customform3.FormListResponse;

import app.remote.ApiRequest;
import app.remote.ApiCallback;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class GetCustomFormListRequest extends ApiRequest {

    public Integer categoryId;
    public Integer limit;
    public Integer page;
    public String search;
    public String sort;
    public Boolean sortDesc;

    public GetCustomFormListRequest() {
        typeId = 2069;
        method = "CustomForm__GetList";
    }

    @Override
    public void parseResult(JSONObject response) throws Exception {
        result = new FormListResponse(response);
    }


    @Override
    public void setCallback(ApiCallback apiCallback) {
        callback = apiCallback;
    }

    @SneakyThrows
    @Override
    public JSONObject toJson() {
        JSONObject params = super.toJson();
        // org.json's put removes the key when the value is null, so fields left unset are left out
        // of the request rather than sent as null.
        params.put("_t", typeId);
        params.put("categoryId", categoryId);
        params.put("limit", limit);
        params.put("page", page);
        params.put("search", search);
        params.put("sort", sort);
        params.put("sortDesc", sortDesc);
        return params;
    }
}
