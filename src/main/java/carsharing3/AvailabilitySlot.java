/*
 * Builds an availability slot, an availability string plus from and to DateTime bounds, from a
 * JSON object. The constructor sets typeId to 2779 before calling readJson, so a "_t" key that is
 * present and differs from 2779 makes readJson throw, while input without "_t" is accepted.
 */
package carsharing3;

import org.json.JSONObject;

import app.remote.ApiModel;
import api.model.DateTime;

public class AvailabilitySlot extends ApiModel {
    public String availability;
    public DateTime from;
    public DateTime to;
    /**
     * Initialised to false before the constructor body runs, so the check always happens on
     * construction and the flag can only relax it on later readJson calls.
     */
    public boolean skipTypeCheck = false;

    public AvailabilitySlot (JSONObject src) throws Exception {
        super();
        typeId = 2779;
        typeName = "Carsharing__AvailabilitySlot";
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

        if (src.has("availability") && !src.isNull("availability")) {
            availability = src.optString("availability", null);
        }
        if (src.has("from") && !src.isNull("from")) {
            from = new DateTime(src.optJSONObject("from"));
        }
        if (src.has("to") && !src.isNull("to")) {
            to = new DateTime(src.optJSONObject("to"));
        }
    }

}
