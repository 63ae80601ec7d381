/*
 * Parses a response holding one nullable flag from JSON. It throws when a _t type tag is present
 * and differs from this class's type id.
 */
package app.network.downloads;

import app.remote.ApiModel;

import org.json.JSONObject;

public class GetInProgressStatusResponse extends ApiModel {
    public Boolean hasInProgressJobs;

    public boolean skipTypeCheck = false;

    public GetInProgressStatusResponse(JSONObject json) throws Exception {
        typeId = 3053;
        typeName = "App\\Tacho\\Downloads__GetInProgressStatusRe";

        readFrom(json);
    }


    public void readFrom(JSONObject json) throws Exception {
        if (json == null) {
            // Null input leaves the field unset instead of failing.
            return;
        }

        // Field initializers run before the constructor body, so skipTypeCheck is still false here
        // during construction. Changing it only affects later readFrom calls.
        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }

        // A missing key or an explicit JSON null gives null. optBoolean turns values it cannot
        // read as boolean into false.
        hasInProgressJobs = json.isNull("hasInProgressJobs") ? null : json.optBoolean("hasInProgressJobs");
    }
}
