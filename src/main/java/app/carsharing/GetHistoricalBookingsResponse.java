/*
 * Parses a scroll-paged reply of past bookings in two passes, the inherited parser first and then
 * this class's parser for errors and historical bookings.
 */
package app.carsharing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Error;
import api.model.InfiniteScrollPaginationResponse;

import carsharing3.Booking;

public class GetHistoricalBookingsResponse extends InfiniteScrollPaginationResponse {
  public boolean skipOwnTypeCheck = false;
  public List<Booking> historicalBookings = new ArrayList<>();
  public List<Error> errors = new ArrayList<>();

  /**
   * Both passes read the same JSON object; the order matters because typeId only becomes 2608
   * after the base pass, which must run with its check off.
   */
  public GetHistoricalBookingsResponse(JSONObject obj) throws Exception {
    // the base parses without checking this class's type id
    skipTypeCheck = true;
    super.parseJson(obj);
    typeId = 2608;
    typeName = "Carsharing\\Driver__GetHistoricalBookingsRe";
    parseJson(obj);
  }

  @Override
  public void parseJson(JSONObject obj) throws Exception {
    if (obj == null) return;
    if (!skipOwnTypeCheck && obj.has("_t")) {
      if (obj.optInt("_t") != typeId)
        throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
    }
    // Since parseJson appends to lists created at construction, calling it again on the same
    // instance duplicates errors and bookings.
    if (obj.has("errors") && !obj.isNull("errors")) {
      JSONArray arrayerrors = obj.optJSONArray("errors");
      for (int i = 0; i < arrayerrors.length(); i++) {
        errors.add(new Error(arrayerrors.optJSONObject(i)));
      }
    }
    if (obj.has("historicalBookings") && !obj.isNull("historicalBookings")) {
      JSONArray arrayhistoricalBookings = obj.optJSONArray("historicalBookings");
      for (int i = 0; i < arrayhistoricalBookings.length(); i++) {
        historicalBookings.add(new Booking(arrayhistoricalBookings.optJSONObject(i)));
      }
    }
  }
}
