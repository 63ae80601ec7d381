/*
 * Adds a matching string to BookableCar. The constructor sets fromSubclass so that BookableCar's
 * populate reads the base and booking fields without checking 2573. It then switches typeId to
 * 2582 and calls this class's populate, which checks "_t" against 2582 and reads only matching.
 */
package carsharing3;

import org.json.JSONException;
import org.json.JSONObject;

public class CarForBooking extends BookableCar {
    public String matching;
    public boolean skipCarForBookingTypeCheck = false;

    public CarForBooking (JSONObject src) throws Exception {
        super();
        fromSubclass = true;
        super.populate(src);
        typeId = 2582;
        typeName = "Carsharing__CarForBooking";
        populate(src);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject dest = super.toJson();

        dest.put("_t", typeId);
        dest.put("matching", matching);

        return dest;
    }

    /**
     * Does not call the superclass, so calling populate on an existing instance refreshes only
     * matching.
     */
    @Override
    public void populate(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        if (!skipCarForBookingTypeCheck) {
            if (src.has("_t")) {
                if (src.optInt("_t") != typeId) {
                    throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
                }
            }
        }

        if (src.has("matching") && !src.isNull("matching")) {
            matching = src.optString("matching", null);
        }
    }

}
