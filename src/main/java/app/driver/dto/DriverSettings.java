/*
 * Parses the driver's capability flags and distance-unit setting from JSON. The Boolean flags are
 * always reassigned, becoming null when the key is missing or null. measureDistance is set only
 * when a value is present, so re-populating an instance keeps the earlier unit. DriverData reuses
 * this type for its settings, permissions and private-mode info.
 */
package app.driver.dto;

import org.json.JSONObject;

import app.remote.ApiModel;

public class DriverSettings extends ApiModel {
    public Boolean canUseAppAsTracker;
    public Boolean canChangeCar;
    public boolean skipTypeCheck = false;
    public Boolean hasEnabledVehicleSelect;

    public Boolean hasPrivateModeEnabled;
    public Boolean hasPrivateModeWithoutLocHidingEnabled;
    public String measureDistance;

    public DriverSettings(JSONObject json) throws Exception {
        super();
        typeId = 2005;
        typeName = "App\\Driver__Settings";
        populate(json);
    }

    public void populate(JSONObject json) throws Exception {
        if (json == null) return;
        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId)
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        this.canUseAppAsTracker = json.isNull("canUseAppAsTracker") ? null : json.optBoolean("canUseAppAsTracker");
        this.canChangeCar = json.isNull("canChangeCar") ? null : json.optBoolean("canChangeCar");
        this.hasEnabledVehicleSelect = json.isNull("hasEnabledVehicleSelect") ? null : json.optBoolean("hasEnabledVehicleSelect");
        this.hasPrivateModeEnabled = json.isNull("hasPrivateModeEnabled") ? null : json.optBoolean("hasPrivateModeEnabled");
        this.hasPrivateModeWithoutLocHidingEnabled = json.isNull("hasPrivateModeWithoutLocHidingEnabled") ? null : json.optBoolean("hasPrivateModeWithoutLocHidingEnabled");
        if (json.has("measureDistance") && !json.isNull("measureDistance")) {
            // A number or boolean value here is stored as its text; for example 1 becomes "1".
            this.measureDistance = json.optString("measureDistance", null);
        }
    }
}
