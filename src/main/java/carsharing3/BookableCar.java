/*
 * Extends the base car model with booking attributes read from and written to JSON, and parseCar
 * picks between this class and CarForBooking by the "_t" id. Reading runs in two stages: Car's
 * populate fills the base fields, then this class's populate fills the booking fields, with typeId
 * switched to 2573 between them. The fromSubclass flag lets a subclass constructor route the base
 * read through this populate and skip the check against 2573, so the subclass can apply its own.
 */
package carsharing3;

import org.json.JSONException;
import org.json.JSONObject;

import api.model.Car;
import api.model.UnitValue;

/**
 * Car with booking fields; csVehicleType is kept apart from Car's vehicleType.
 */
public class BookableCar extends Car {
    public String gearbox;
    public Boolean doorControl;
    public Integer seats;
    public Integer year;
    public UnitValue odometer;
    public Boolean enabled;
    public String csVehicleType;
    public String color;
    public boolean fromSubclass = false;

    public BookableCar () {
        super();
        typeId = 2573;
        typeName = "Carsharing__BookableCar";
    }
    public BookableCar (JSONObject src) throws Exception {
        super();
        // The inherited flag is set before Car's populate runs; the check against 2573 comes
        // later, in this class's populate, once typeId has been set.
        skipTypeCheck = true;
        super.populate(src);
        typeId = 2573;
        typeName = "Carsharing__BookableCar";
        populate(src);
    }

    // Picks the concrete class from the "_t" type id; null when it is missing or unknown.
    public static BookableCar parseCar(JSONObject src) throws Exception {
        if(src == null || !src.has("_t"))
            return null;
        // optInt gives 0 for a non-numeric "_t", which falls to the default branch and returns
        // null.
        int t = src.optInt("_t");
        switch (t) {
            case 2573: return new BookableCar(src);
            case 2582: return new CarForBooking(src);
            default: return null;
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject dest = super.toJson();

        dest.put("_t", typeId);
        dest.put("csVehicleType", csVehicleType);
        dest.put("color", color);
        dest.put("doorControl", doorControl);
        dest.put("enabled", enabled);
        dest.put("gearbox", gearbox);
        // The branch avoids calling toJson on a missing odometer; org.json's put with a null value
        // removes the key, so null fields are left out of the output rather than written as JSON
        // null.
        if(odometer == null) dest.put("odometer", odometer);
        else dest.put("odometer", odometer.toJson());
        dest.put("seats", seats);
        dest.put("year", year);

        return dest;
    }

    @Override
    public void populate(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }
        // A subclass constructor has the base fields read here as well.
        if (fromSubclass) {
            // Reached only from a subclass constructor, which then has the base fields read here
            // instead of in its own populate.
            skipTypeCheck = fromSubclass;
            super.populate(src);
        }

        if (!fromSubclass) {
            if (src.has("_t")) {
                if (src.optInt("_t") != typeId) {
                    throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
                }
            }
        }

        if (src.has("csVehicleType") && !src.isNull("csVehicleType")) {
            csVehicleType = src.optString("csVehicleType", null);
        }
        // isNull is also true for an absent key, so a missing or null flag stays null instead of
        // becoming false; seats and year below follow the same rule.
        doorControl = src.isNull("doorControl") ? null : src.optBoolean("doorControl");
        enabled = src.isNull("enabled") ? null : src.optBoolean("enabled");
        if (src.has("color") && !src.isNull("color")) {
            color = src.optString("color", null);
        }
        if (src.has("gearbox") && !src.isNull("gearbox")) {
            gearbox = src.optString("gearbox", null);
        }
        if (src.has("odometer") && !src.isNull("odometer")) {
            odometer = new UnitValue(src.optJSONObject("odometer"));
        }
        seats = src.isNull("seats") ? null : src.optInt("seats");
        year = src.isNull("year") ? null : src.optInt("year");
    }

}
