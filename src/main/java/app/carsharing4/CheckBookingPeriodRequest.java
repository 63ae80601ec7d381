/*
 * Builds the JSON body for a booking-period check from two DateTime bounds and a route duration.
 * fromJson turns the reply into a CheckBookingPeriodResponse stored in response. setContext only
 * stores the given callback, and toJson rethrows any serialization failure without declaring it.
 */
package app.carsharing4;

import carsharing3.CheckBookingPeriodResponse;

import app.remote.ApiRequest;
import app.remote.ApiCallback;

import org.json.JSONObject;

import api.model.DateTime;

public class CheckBookingPeriodRequest extends ApiRequest {
    public DateTime periodFrom;
    public DateTime periodTo;
    public Integer routeDuration;

    public CheckBookingPeriodRequest() {
        this.typeId = 2578;
        this.typeName = "Carsharing__CheckBookingPeriod";
    }

    @Override
    public void setContext(ApiCallback ApiCallback) {
        this.callback = ApiCallback;
    }

    @Override
    public void fromJson(JSONObject src) throws Exception {
        this.response = CheckBookingPeriodResponse.parseResponse(src);
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            json.put("_t", this.typeId);
            // Putting null makes org.json drop the key, so an unset bound is simply absent from
            // the body.
            if (this.periodFrom == null) {
                json.put("periodFrom", this.periodFrom);
            } else {
                json.put("periodFrom", this.periodFrom.toJson());
            }
            if (this.periodTo == null) {
                json.put("periodTo", this.periodTo);
            } else {
                json.put("periodTo", this.periodTo.toJson());
            }
            json.put("routeDuration", this.routeDuration);
            return json;
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw keyword lets the compiler accept that toJson
            // ends here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception, such as a JSONException,
        // propagates unchanged while T is inferred as an unchecked type at the call site.
        throw (T) thrown;
    }
}
