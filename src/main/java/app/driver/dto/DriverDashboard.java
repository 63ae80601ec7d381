/*
 * Builds a driver's dashboard from JSON: the current car, the mobile-tracker car, the company,
 * distance statistics and the private-switch state. Nested objects go to their own parsers only
 * when the key holds a non-null value. So populate on an existing instance keeps earlier nested
 * values for missing keys, while privateSwitchIsOn is reset to null.
 */
package app.driver.dto;

import org.json.JSONObject;

import api.model.Car;
import api.model.Company;
import app.remote.ApiModel;

public class DriverDashboard extends ApiModel {
    public boolean skipTypeCheck = false;
    public Car car;

    public Company company;

    public DriverDistanceDriven distanceDriven;

    public Car mobileTrackerDedicatedCar;

    public String mobileTrackerSelectedAuthKey;

    public String privateSwitchChangedGmt;

    public Boolean privateSwitchIsOn;

    public DriverDashboard(JSONObject json) throws Exception {
        super();
        typeId = 2009;
        typeName = "App\\Driver__Dashboard";
        populate(json);
    }

    public void populate(JSONObject json) throws Exception {
        if (json == null) return;
        // Only a present "_t" that differs from 2009 throws; a payload without the key is
        // accepted.
        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId)
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        if (json.has("car") && !json.isNull("car")) {
            this.car = Car.parse(json.optJSONObject("car"));
        }
        if (json.has("company") && !json.isNull("company")) {
            this.company = new Company(json.optJSONObject("company"));
        }
        if (json.has("distanceDriven") && !json.isNull("distanceDriven")) {
            // DriverDistanceDriven runs its own type check against 2206, so a mismatched nested
            // payload throws out of this populate too.
            this.distanceDriven = new DriverDistanceDriven(json.optJSONObject("distanceDriven"));
        }
        if (json.has("mobileTrackerDedicatedCar") && !json.isNull("mobileTrackerDedicatedCar")) {
            this.mobileTrackerDedicatedCar = Car.parse(json.optJSONObject("mobileTrackerDedicatedCar"));
        }
        if (json.has("mobileTrackerSelectedAuthKey") && !json.isNull("mobileTrackerSelectedAuthKey")) {
            // The guard already excludes missing and null values, so optString's null default is
            // never the result here; a non-string value is stored as its text form.
            this.mobileTrackerSelectedAuthKey = json.optString("mobileTrackerSelectedAuthKey", null);
        }
        if (json.has("privateSwitchChangedGmt") && !json.isNull("privateSwitchChangedGmt")) {
            this.privateSwitchChangedGmt = json.optString("privateSwitchChangedGmt", null);
        }
        this.privateSwitchIsOn = json.isNull("privateSwitchIsOn") ? null : json.optBoolean("privateSwitchIsOn");
    }

}
