/*
 * Describes a request that creates a shift record: it adds the shift fields to the base JSON and
 * turns the server's reply into a CreateShiftResponse.
 */
package app.shift3;

import api.model.DateTime;
import api.model.UnitValue;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

import app.api.dailyshift.CreateShiftResponse;

public class ShiftRecord extends ApiRequest {

    public Integer carId;
    public DateTime shiftStart;
    public DateTime shiftEnd;
    public UnitValue odometerStart;
    public UnitValue odometerEnd;
    public Float engineHoursStart;
    public Float engineHoursEnd;
    public String notes;

    /**
     * Type and command identify the request in the JSON built by toJson.
     */
    public ShiftRecord() {
        type = 3071;
        command = "MiveVel\\Shift__Create";
    }

    @Override
    public void parseResponse(JSONObject response) throws Exception {
        this.response = new CreateShiftResponse(response);
    }

    @Override
    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    @SneakyThrows
    public JSONObject toJson() {
        // Keys from the base request come first; keys added here overwrite any with the same name.
        JSONObject result = super.toJson();
        result.put("_t", type);
        result.put("_c", command);
        result.put("carId", carId);
        // In org.json, put with a null value removes the key, so unset dates, readings and scalars
        // are omitted rather than sent as null.
        if (shiftStart == null)
            result.put("shiftStart", shiftStart);
        else
            result.put("shiftStart", shiftStart.toJson());
        if (shiftEnd == null)
            result.put("shiftEnd", shiftEnd);
        else
            result.put("shiftEnd", shiftEnd.toJson());
        if (odometerStart == null)
            result.put("odometerStart", odometerStart);
        else
            result.put("odometerStart", odometerStart.toJson());
        if (odometerEnd == null)
            result.put("odometerEnd", odometerEnd);
        else
            result.put("odometerEnd", odometerEnd.toJson());
        // Floats are stored as boxed numbers; a null removes the key just like the fields above.
        result.put("engineHoursStart", engineHoursStart);
        result.put("engineHoursEnd", engineHoursEnd);
        result.put("notes", notes);
        return result;
    }
}
