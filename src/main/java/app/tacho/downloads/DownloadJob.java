/*
 * Holds one tacho download job as public fields filled from a JSON object. The constructor sets
 * the type code and name, then calls fromJson, which checks the type and copies each field
 * present. fromJson can run again on the same instance. Most absent keys keep earlier values, but
 * driverCardSlot, isManual and isRetryable are reset.
 */
package app.tacho.downloads;

import app.remote.ApiModel;

import org.json.JSONObject;

import api.model.Car;
import api.model.DateTime;

/**
 * DownloadJob tracks status of a tacho download job
 */
public class DownloadJob extends ApiModel {
    /**
     * typeCode must be set before fromJson compares it with _t. skipTypeCheck is already false
     * here because field initializers run before the constructor body, so construction always
     * checks the type.
     */
    public DownloadJob(JSONObject model) throws Exception {
        this.typeCode = 2886;
        this.typeName = "Tacho\\Downloads__Job";
        this.fromJson(model);
    }

    // Class properties
    public boolean skipTypeCheck = false;
    public Car car;
    public DateTime createdAt;
    public String downloadError;
    public String downloadLink;
    public String downloadParamDescription;
    public Integer driverCardSlot;
    public DateTime finishedAt;
    public String id;
    public Boolean isManual;
    public Boolean isRetryable;
    public DateTime startedAt;
    public String status;
    public String type;

    /**
     * Import data from JSON object
     *
     * @public
     * @param model {JSONObject} data in JSON object notation
     */
    public void fromJson(JSONObject model) throws Exception {
        // A null model leaves every field at its current value.
        if (model == null) return;

        // Check typecode
        if (!skipTypeCheck && model.has("_t") && model.optInt("_t") != this.typeCode) {
            // Thrown only when _t is present and differs. A missing _t passes. A non-numeric _t
            // reads as 0 through optInt and fails against 2886.
            throw new Exception("Undefined type " + this.typeCode + "; Check your API SDK version!!!");
        }

        if (model.has("car") && !model.isNull("car")) {
            JSONObject temp = model.optJSONObject("car");
            car = Car.parse(temp);
        }

        if (model.has("createdAt") && !model.isNull("createdAt")) {
            // optJSONObject returns null when createdAt is not a JSON object, so DateTime receives
            // null in that case.
            createdAt = new DateTime(model.optJSONObject("createdAt"));
        }

        if (model.has("downloadError") && !model.isNull("downloadError")) {
            downloadError = model.optString("downloadError", null);
        }

        if (model.has("downloadLink") && !model.isNull("downloadLink")) {
            downloadLink = model.optString("downloadLink", null);
        }

        if (model.has("downloadParamDescription") && !model.isNull("downloadParamDescription")) {
            downloadParamDescription = model.optString("downloadParamDescription", null);
        }

        // There is no has() guard here: isNull is also true for a missing key, so a missing
        // driverCardSlot resets the field to null. A non-numeric value becomes 0.
        driverCardSlot = model.isNull("driverCardSlot") ? null : model.optInt("driverCardSlot");

        if (model.has("finishedAt") && !model.isNull("finishedAt")) {
            finishedAt = new DateTime(model.optJSONObject("finishedAt"));
        }

        if (model.has("id") && !model.isNull("id")) {
            id = model.optString("id", null);
        }

        // Same pattern as driverCardSlot: missing or null gives null, and a non-boolean value
        // reads as false.
        isManual = model.isNull("isManual") ? null : model.optBoolean("isManual");

        isRetryable = model.isNull("isRetryable") ? null : model.optBoolean("isRetryable");

        if (model.has("startedAt") && !model.isNull("startedAt")) {
            startedAt = new DateTime(model.optJSONObject("startedAt"));
        }

        if (model.has("status") && !model.isNull("status")) {
            status = model.optString("status", null);
        }

        if (model.has("type") && !model.isNull("type")) {
            type = model.optString("type", null);
        }
    }
}
