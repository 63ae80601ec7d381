/*
 * Builds a paginated bookings reply in two passes: the base class first reads its own fields from
 * the JSON, then this class reads the active booking, future bookings and errors.
 */
package app.carsharing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Error;
import api.model.InfiniteScrollPaginationResponse;

import carsharing3.Booking;

public class GetBookingsResponse extends InfiniteScrollPaginationResponse {
  public boolean skipOwnTypeCheck = false;
  public List<Error> errors = new ArrayList<>();
  public Booking activeBooking;
  public List<Booking> futureBookings = new ArrayList<>();

  public GetBookingsResponse(JSONObject obj) throws Exception {
    // the base parses without checking this class's type id
    skipTypeCheck = true;
    // super.parseJson calls the base version directly, so the override below doesn't run in this
    // pass; the base check is off because typeId isn't yet set to 2604.
    super.parseJson(obj);
    typeId = 2604;
    typeName = "Carsharing\\Driver__GetBookingsRe";
    parseJson(obj);
  }

  @Override
  public void parseJson(JSONObject obj) throws Exception {
    if (obj == null) return;
    // skipOwnTypeCheck is separate from the base's skipTypeCheck, which the constructor turns on,
    // so this pass still rejects a `_t` other than 2604.
    if (!skipOwnTypeCheck && obj.has("_t")) {
      if (obj.optInt("_t") != typeId)
        throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
    }
    if (obj.has("activeBooking") && !obj.isNull("activeBooking")) {
      activeBooking = new Booking(obj.optJSONObject("activeBooking"));
    }
    if (obj.has("errors") && !obj.isNull("errors")) {
      JSONArray arrayerrors = obj.optJSONArray("errors");
      for (int i = 0; i < arrayerrors.length(); i++) {
        errors.add(new Error(arrayerrors.optJSONObject(i)));
      }
    }
    if (obj.has("futureBookings") && !obj.isNull("futureBookings")) {
      JSONArray arrayfutureBookings = obj.optJSONArray("futureBookings");
      for (int i = 0; i < arrayfutureBookings.length(); i++) {
        futureBookings.add(new Booking(arrayfutureBookings.optJSONObject(i)));
      }
    }
  }
}
