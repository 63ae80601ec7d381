/*
 * Maps a booking JSON object onto public fields and delegates nested values to their own models:
 * DateTime, Depot, CancelInfo, StatusItem, RouteDetails, and BookableCar.parseCar for the car.
 * readJson first checks "_t" against 2574, then copies each key. Nested objects and strings keep
 * their earlier values when their key is absent, so a second readJson call on the same instance
 * merges into it rather than replacing it.
 */
package carsharing3;

import org.json.JSONObject;

import app.remote.ApiModel;
import api.model.DateTime;
import api.model.Depot;
import routes.RouteDetails;

public class Booking extends ApiModel {
    public Integer bookingId;
    public String creator;
    public String driver;
    public Integer driverId;
    public Depot base;
    public DateTime start;
    public DateTime end;
    public Integer carId;
    public BookableCar car;
    public Integer usedSeats;
    public Integer availableSeats;
    public RouteDetails routeDetails;
    public Boolean isLate;
    public String notes;
    public Boolean isCancellable;
    public Boolean isEditable;
    public Boolean isExpired;
    public Boolean isFinished;
    public Boolean isStarted;
    public CancelInfo cancelInfo;
    public Boolean isActive;
    public StatusItem status;
    /**
     * Starts false and the constructor reads immediately, so setting it only affects later
     * readJson calls.
     */
    public boolean skipTypeCheck = false;

    public Booking (JSONObject src) throws Exception {
        super();
        typeId = 2574;
        typeName = "Carsharing__Booking";
        readJson(src);
    }

    public void readJson(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        if (!skipTypeCheck) {
            if (src.has("_t")) {
                if (src.optInt("_t") != typeId) {
                    throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
                }
            }
        }

        // optInt returns 0 for a missing, null or non-numeric value, so the Integer ids and seat
        // counts here are never null; {"bookingId": null} gives 0, unlike the Boolean flags below.
        availableSeats = src.optInt("availableSeats");
        if (src.has("base") && !src.isNull("base")) {
            base = Depot.fromJson(src.optJSONObject("base"));
        }
        bookingId = src.optInt("bookingId");
        if (src.has("cancelInfo") && !src.isNull("cancelInfo")) {
            cancelInfo = new CancelInfo(src.optJSONObject("cancelInfo"));
        }
        if (src.has("car") && !src.isNull("car")) {
            // parseCar returns null when the car's "_t" is missing or is neither 2573 nor 2582, so
            // car can stay null even when the key is present, whereas a nested CancelInfo or
            // StatusItem with a wrong "_t" throws.
            car = BookableCar.parseCar(src.optJSONObject("car"));
        }
        carId = src.optInt("carId");
        if (src.has("creator") && !src.isNull("creator")) {
            creator = src.optString("creator", null);
        }
        if (src.has("driver") && !src.isNull("driver")) {
            driver = src.optString("driver", null);
        }
        driverId = src.optInt("driverId");
        if (src.has("end") && !src.isNull("end")) {
            end = new DateTime(src.optJSONObject("end"));
        }
        // Each flag is null when its key is absent or JSON null, and otherwise whatever optBoolean
        // returns, which is false for a value it cannot read as a boolean.
        isActive = src.isNull("isActive") ? null : src.optBoolean("isActive");
        isCancellable = src.isNull("isCancellable") ? null : src.optBoolean("isCancellable");
        isEditable = src.isNull("isEditable") ? null : src.optBoolean("isEditable");
        isExpired = src.isNull("isExpired") ? null : src.optBoolean("isExpired");
        isFinished = src.isNull("isFinished") ? null : src.optBoolean("isFinished");
        isLate = src.isNull("isLate") ? null : src.optBoolean("isLate");
        isStarted = src.isNull("isStarted") ? null : src.optBoolean("isStarted");
        if (src.has("notes") && !src.isNull("notes")) {
            notes = src.optString("notes", null);
        }
        if (src.has("routeDetails") && !src.isNull("routeDetails")) {
            routeDetails = new RouteDetails(src.optJSONObject("routeDetails"));
        }
        if (src.has("start") && !src.isNull("start")) {
            start = new DateTime(src.optJSONObject("start"));
        }
        if (src.has("status") && !src.isNull("status")) {
            status = new StatusItem(src.optJSONObject("status"));
        }
        usedSeats = src.optInt("usedSeats");
    }

}
