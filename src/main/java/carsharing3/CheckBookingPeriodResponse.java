/*
 * Carries a list of errors and a success flag for a booking-period check, and parseResponse
 * chooses between this class and CheckBookingPeriodAltResponse by the "_t" id, returning null when
 * "_t" is missing or unknown. The no-argument constructor leaves errors empty and success null,
 * while the JSON constructor runs readJson at once.
 */
package carsharing3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.remote.ApiModel;
import api.model.Error;
import responses.CheckBookingPeriodAltResponse;

public class CheckBookingPeriodResponse extends ApiModel {
    public List<Error> errors = new ArrayList();
    public Boolean success;
    public boolean skipTypeCheck = false;

    public CheckBookingPeriodResponse () {
        super();
        typeId = 2577;
        typeName = "Carsharing__CheckBookingPeriodRe";
    }
    public CheckBookingPeriodResponse (JSONObject src) throws Exception {
        super();
        typeId = 2577;
        typeName = "Carsharing__CheckBookingPeriodRe";
        readJson(src);
    }

    // Picks the concrete class from the "_t" type id; null when it is missing or unknown.
    public static CheckBookingPeriodResponse parseResponse(JSONObject src) throws Exception {
        if(src == null || !src.has("_t"))
            return null;
        int t = src.optInt("_t");
        switch (t) {
            case 2577: return new CheckBookingPeriodResponse(src);
            // The alternative response lives in another package but must extend this class to be
            // returned here.
            case 2731: return new CheckBookingPeriodAltResponse(src);
            default: return null;
        }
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

        // Elements are appended to the list created at construction, so a second readJson on the
        // same object adds the errors again instead of replacing them.
        if (src.has("errors") && !src.isNull("errors")) {
            JSONArray _errors = src.optJSONArray("errors");
            for (int i = 0; i < _errors.length(); i++) {
                errors.add(new Error(_errors.optJSONObject(i)));
            }
        }
        // success is null when the key is absent or JSON null.
        success = src.isNull("success") ? null : src.optBoolean("success");
    }

}
