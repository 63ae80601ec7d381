/*
 * Wraps a driver-data response. After checking "_t" against 2007, it hands the "data" object to
 * DriverData, which builds the sections, settings, user and distributor tree. Its only constructor
 * takes JSON, so parsing always happens on construction.
 */
package app.driver.dto;

import org.json.JSONObject;

import app.remote.ApiModel;

public class GetDataResponse extends ApiModel {
    public DriverData data;
    public boolean skipTypeCheck = false;

    public GetDataResponse(JSONObject json) throws Exception {
        super();
        typeId = 2007;
        typeName = "App\\Driver__GetDataRe";
        populate(json);
    }

    public void populate(JSONObject json) throws Exception {
        if (json == null) return;
        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId)
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        if (json.has("data") && !json.isNull("data")) {
            this.data = new DriverData(json.optJSONObject("data"));
        }
    }
}
