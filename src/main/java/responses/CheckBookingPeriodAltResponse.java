package responses;

import org.json.JSONObject;

import carsharing3.CheckBookingPeriodResponse;

/**
 * The booking period check answered under its second type id.
 */
public class CheckBookingPeriodAltResponse extends CheckBookingPeriodResponse {
    public CheckBookingPeriodAltResponse(JSONObject src) throws Exception {
        typeId = 2731;
        readJson(src);
    }
}
