/*
 * Parses the booked-car view reply into the car, distance and time away, a conversation id and
 * errors, after checking the `_t` tag against 2669.
 */
package app.carsharing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Car;
import api.model.Error;
import api.model.UnitValue;

import app.remote.ApiModel;

public class GetBookedCarViewResponse extends ApiModel {
  public boolean skipTypeCheck = false;
  public Car car;
  public List<Error> errors = new ArrayList<>();
  public UnitValue distanceAway;
  public UnitValue timeAway;
  public Integer conversationId;

  public GetBookedCarViewResponse(JSONObject obj) throws Exception {
    typeId = 2669;
    typeName = "Carsharing\\Driver__GetBookedCarViewRe";
    parse(obj);
  }

  public void parse(JSONObject obj) throws Exception {
    if (obj == null) return;
    if (!skipTypeCheck && obj.has("_t")) {
      if (obj.optInt("_t") != typeId)
        throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
    }
    // Each object field is filled only when present and non-null, so a missing car, distanceAway
    // or timeAway stays null rather than empty.
    if (obj.has("car") && !obj.isNull("car")) {
      // The car comes from the static Car.parse factory, unlike the other fields, which use
      // constructors.
      car = Car.parse(obj.optJSONObject("car"));
    }
    // A missing or null conversationId becomes null; a present value that isn't a number reads as
    // 0 through optInt.
    conversationId =
        (obj.isNull("conversationId") ? null : obj.optInt("conversationId"));
    if (obj.has("distanceAway") && !obj.isNull("distanceAway")) {
      distanceAway = new UnitValue(obj.optJSONObject("distanceAway"));
    }
    if (obj.has("errors") && !obj.isNull("errors")) {
      JSONArray arrayerrors = obj.optJSONArray("errors");
      for (int i = 0; i < arrayerrors.length(); i++) {
        errors.add(new Error(arrayerrors.optJSONObject(i)));
      }
    }
    if (obj.has("timeAway") && !obj.isNull("timeAway")) {
      timeAway = new UnitValue(obj.optJSONObject("timeAway"));
    }
  }
}
