/*
 * Assembles the driver's session data from JSON: available sections, settings, user, permissions,
 * private-mode info and distributor info. The DriverAvailableSections and DriverSettings
 * constructors each run their own "_t" check, so a mismatch in any of those nested objects throws
 * out of this populate. The "settings", "permissions" and "privateModeInfo" keys are all parsed
 * into the same DriverSettings shape.
 */
package app.driver.dto;

import org.json.JSONObject;

import api.model.Distributor;
import api.model.User;
import app.remote.ApiModel;

public class DriverData extends ApiModel {
    public boolean skipTypeCheck = false;
    public DriverAvailableSections availableSections;

    public DriverSettings settings;

    public User user;

    /** What the driver may do (canChangeCar), and the private-mode switches, both in the settings' shape. */
    public DriverSettings permissions, privateModeInfo;

    public DistributorInfo distributorInfo;

    /**
     * Holder for the distributor. Its one field stays null when "distributorInfo" is an object
     * that lacks a "distributor" object.
     */
    public static class DistributorInfo {
        public Distributor distributor;
    }

    public DriverData(JSONObject json) throws Exception {
        super();
        typeId = 2006;
        typeName = "App\\Driver__Data";
        populate(json);
    }

    public void populate(JSONObject json) throws Exception {
        if (json == null) return;
        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId)
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        if (json.has("availableSections") && !json.isNull("availableSections")) {
            this.availableSections = new DriverAvailableSections(json.optJSONObject("availableSections"));
        }
        if (json.has("settings") && !json.isNull("settings")) {
            this.settings = new DriverSettings(json.optJSONObject("settings"));
        }
        if (json.has("user") && !json.isNull("user")) {
            this.user = User.parse(json.optJSONObject("user"));
        }
        if (json.has("permissions") && !json.isNull("permissions")) {
            this.permissions = new DriverSettings(json.optJSONObject("permissions"));
        }
        if (json.has("privateModeInfo") && !json.isNull("privateModeInfo")) {
            this.privateModeInfo = new DriverSettings(json.optJSONObject("privateModeInfo"));
        }
        // optJSONObject returns null for a missing key, JSON null or a non-object value, so
        // distributorInfo is created only when a real object is present.
        JSONObject distributor = json.optJSONObject("distributorInfo");
        if (distributor != null) {
            this.distributorInfo = new DistributorInfo();
            if (distributor.optJSONObject("distributor") != null) this.distributorInfo.distributor = new Distributor(distributor.optJSONObject("distributor"));
        }

    }
}
