/*
 * Parses a store-booking reply into its errors and a booking id read from the `id` key, after a
 * `_t` check against 2610.
 */
package app.carsharing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Error;

import app.remote.ApiModel;

public class StoreBookingResponse extends ApiModel {
  public boolean skipTypeCheck = false;
  public List<Error> errors = new ArrayList<>();
  public Integer bookingId;

  public StoreBookingResponse(JSONObject obj) throws Exception {
    typeId = 2610;
    typeName = "Carsharing\\Driver__StoreBookingRe";
    parse(obj);
  }

  public void parse(JSONObject obj) throws Exception {
    if (obj == null) return;
    if (!skipTypeCheck && obj.has("_t")) {
      if (obj.optInt("_t") != typeId)
        throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
    }
    if (obj.has("errors") && !obj.isNull("errors")) {
      JSONArray arrayerrors = obj.optJSONArray("errors");
      for (int i = 0; i < arrayerrors.length(); i++) {
        errors.add(new Error(arrayerrors.optJSONObject(i)));
      }
    }
    // Unlike success in the other replies, there is no null case here: optInt yields 0 when `id`
    // is missing, JSON null or not numeric.
    bookingId = obj.optInt("id");
  }
}
