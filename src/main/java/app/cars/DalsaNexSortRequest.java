/*
 * Builds the Cars__FilterSort API call. Callers fill the public filter, paging and sort fields.
 * toJson serializes them along with the request type under "_t", and parseResponse wraps the reply
 * in a DalsaNexSortResponse.
 */
package app.cars;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import models.DalsaNexSortResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class DalsaNexSortRequest extends ApiRequest {
    /**
     * This raw list is read back as List<String> in toJson, so a non-String element makes that
     * loop throw ClassCastException. The same rule holds for boxModelVersions and statuses.
     */
    public List boxModels = new ArrayList();
    public List boxModelVersions = new ArrayList();
    public Boolean isVirtual;
    public Integer limit;
    public Integer page;
    public String search;
    public String sort;
    public Boolean sortDesc;
    public String state;
    public List statuses = new ArrayList();

    public DalsaNexSortRequest() {
        this.requestType = 2166;
        this.method = "Cars__FilterSort";
    }

    @Override
    public void parseResponse(JSONObject jSONObject) throws Exception {
        this.response = new DalsaNexSortResponse(jSONObject);
    }

    @Override
    public void setRequestContext(ApiCallback apiCallback) {
        this.context = apiCallback;
    }

    @Override
    @SneakyThrows
    public JSONObject toJson() {
        // Starts from the base class's JSON. @SneakyThrows lets the checked JSONException from put
        // escape without being declared.
        JSONObject json = super.toJson();
        json.put("_t", this.requestType);
        JSONArray boxModelsArray = new JSONArray();
        // Each list is always sent as a JSON array, which is empty when nothing was added.
        for (String boxModel : (List<String>) this.boxModels) {
            boxModelsArray.put(boxModel);
        }
        json.put("boxModels", boxModelsArray);
        JSONArray boxModelVersionsArray = new JSONArray();
        for (String boxModelVersion : (List<String>) this.boxModelVersions) {
            boxModelVersionsArray.put(boxModelVersion);
        }
        json.put("boxModelVersions", boxModelVersionsArray);
        // Boxed values go through put(String, Object), which removes the key on null. Unset scalar
        // fields are therefore left out of the body rather than sent as null.
        json.put("isVirtual", this.isVirtual);
        json.put("limit", this.limit);
        json.put("page", this.page);
        json.put("search", this.search);
        json.put("sort", this.sort);
        json.put("sortDesc", this.sortDesc);
        json.put("state", this.state);
        JSONArray statusesArray = new JSONArray();
        for (String status : (List<String>) this.statuses) {
            statusesArray.put(status);
        }
        json.put("statuses", statusesArray);
        return json;
    }
}
