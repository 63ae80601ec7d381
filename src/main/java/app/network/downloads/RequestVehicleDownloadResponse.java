/*
 * Reads the result of a vehicle download request from JSON. It may carry an optional error and an
 * optional job, each parsed from a nested object when present.
 */
package app.network.downloads;

import api.model.Error;

import app.remote.ApiModel;
import app.tacho.downloads.DownloadJob;

import org.json.JSONObject;

public class RequestVehicleDownloadResponse extends ApiModel {
    public Error error;
    public DownloadJob job;

    public boolean skipTypeCheck = false;

    public RequestVehicleDownloadResponse(JSONObject json) throws Exception {
        typeId = 3051;
        typeName = "App\\Tacho\\Downloads__RequestVehicleDownloadRe";

        readFrom(json);
    }


    public void readFrom(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // As with the driver variant, a missing _t passes and skipTypeCheck is false during
        // construction.
        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }

        if (json.has("error") && !json.isNull("error")) {
            error = new Error(json.optJSONObject("error"));
        }
        // A missing or null job leaves the field unchanged; an earlier readFrom value stays.
        if (json.has("job") && !json.isNull("job")) {
            job = new DownloadJob(json.optJSONObject("job"));
        }
    }
}
