/*
 * Holds two optional timestamps, each built as a DateTime from a nested JSON object. The no-arg
 * constructor leaves both null so readFrom can be called later.
 */
package app.network.downloads;

import api.model.DateTime;

import app.remote.ApiModel;

import org.json.JSONObject;

public class GetLastDownloadTimestampsResponse extends ApiModel {
    public DateTime driverDownload;
    public DateTime vehicleDownload;

    public boolean skipTypeCheck = false;

    public GetLastDownloadTimestampsResponse() {
        typeId = 3055;
        typeName = "App\\Tacho\\Downloads__GetLastDownloadTimestampsRe";
    }

    public GetLastDownloadTimestampsResponse(JSONObject json) throws Exception {
        typeId = 3055;
        typeName = "App\\Tacho\\Downloads__GetLastDownloadTimestampsRe";

        readFrom(json);
    }


    public void readFrom(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // A missing _t tag passes. Only a present tag that differs from this type id throws.
        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }

        // A missing or null key leaves the current value untouched, so a repeated readFrom only
        // overwrites the timestamps it finds.
        if (json.has("driverDownload") && !json.isNull("driverDownload")) {
            // optJSONObject returns null for a non-object value, and that null is passed on to
            // DateTime.
            driverDownload = new DateTime(json.optJSONObject("driverDownload"));
        }
        if (json.has("vehicleDownload") && !json.isNull("vehicleDownload")) {
            vehicleDownload = new DateTime(json.optJSONObject("vehicleDownload"));
        }
    }
}
