/*
 * Maps a JSON object of per-section flags onto nullable Boolean fields, one per known key. The
 * constructor sets the type id and name, then runs populate. populate rejects a payload whose "_t"
 * names another type, then reassigns every flag, so a missing key clears its field to null.
 */
package app.driver.dto;

import org.json.JSONObject;

import app.remote.ApiModel;

public class DriverAvailableSections extends ApiModel {
    /**
     * Field initializers run before the constructor body, so this is still false during the
     * constructor's own populate and affects only later explicit populate calls.
     */
    public boolean skipTypeCheck = false;
    public Boolean routes;

    public Boolean carsharing;

    public DriverAvailableSections(JSONObject json) throws Exception {
        super();
        typeId = 2004;
        typeName = "App\\Driver__AvailableSections";
        populate(json);
    }

    public void populate(JSONObject json) throws Exception {
        if (json == null) return;
        // A payload without "_t" passes. A non-numeric "_t" reads as 0 through optInt and so fails
        // against 2004.
        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId)
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        // isNull is true for a missing key and for JSON null, so both store null. A present value
        // goes through optBoolean, which gives false when it can't be read as a boolean.
        this.carsharing = json.isNull("carsharing") ? null : json.optBoolean("carsharing");
        this.obbeRex = json.isNull("obbeRex") ? null : json.optBoolean("obbeRex");
        this.drivingBehavior = json.isNull("drivingBehavior") ? null : json.optBoolean("drivingBehavior");
        this.zenlaTra = json.isNull("zenlaTra") ? null : json.optBoolean("zenlaTra");
        this.messaging = json.isNull("messaging") ? null : json.optBoolean("messaging");
        this.routePlanning = json.isNull("routePlanning") ? null : json.optBoolean("routePlanning");
        this.routes = json.isNull("routes") ? null : json.optBoolean("routes");
        this.sosButton = json.isNull("sosButton") ? null : json.optBoolean("sosButton");
        this.tachoDownloads = json.isNull("tachoDownloads") ? null : json.optBoolean("tachoDownloads");
        this.tripMode = json.isNull("tripMode") ? null : json.optBoolean("tripMode");
        this.vehicleInspections = json.isNull("vehicleInspections") ? null : json.optBoolean("vehicleInspections");
        this.worktimes = json.isNull("worktimes") ? null : json.optBoolean("worktimes");
        this.miveVel = json.isNull("miveVel") ? null : json.optBoolean("miveVel");
    }

    public Boolean obbeRex;

    public Boolean drivingBehavior;

    public Boolean zenlaTra;

    public Boolean messaging;

    public Boolean routePlanning;

    public Boolean sosButton;

    public Boolean tachoDownloads;

    public Boolean tripMode;

    public Boolean vehicleInspections;

    public Boolean worktimes;

    public Boolean miveVel;
}
