/*
 * Wraps a dashboard response: "_t" is checked against 2010, then the "dashboard" object is parsed
 * into DriverDashboard, whose own check expects 2009.
 */
package app.driver.dto;

import org.json.JSONObject;

import app.remote.ApiModel;

public class GetDashboardResponse extends ApiModel {
    public DriverDashboard dashboard;
    public boolean skipTypeCheck = false;

    /**
     * Leaves dashboard null. A caller can set skipTypeCheck and then call populate itself, the
     * only path where that flag applies before the first parse.
     */
    public GetDashboardResponse() {
        super();
        typeId = 2010;
        typeName = "App\\Driver__GetDashboardRe";
    }

    public GetDashboardResponse(JSONObject json) throws Exception {
        super();
        typeId = 2010;
        typeName = "App\\Driver__GetDashboardRe";
        populate(json);
    }

    public void populate(JSONObject json) throws Exception {
        if (json == null) return;
        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId)
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        if (json.has("dashboard") && !json.isNull("dashboard")) {
            this.dashboard = new DriverDashboard(json.optJSONObject("dashboard"));
        }
    }
}
