/*
 * Parses a paged car-list reply: the base class reads its own fields, then this class reads
 * bookable cars and errors and checks the `_t` tag against 2784.
 */
package app.carsharing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Error;
import api.model.PagedResponse;

import carsharing3.BookableCar;

public class GetCarListResponse extends PagedResponse {
  public boolean skipOwnTypeCheck = false;
  public List<BookableCar> cars = new ArrayList<>();
  public List<Error> errors = new ArrayList<>();

  public GetCarListResponse(JSONObject obj) throws Exception {
    // the base parses without checking this class's type id
    skipTypeCheck = true;
    // Setting typeId only after this call means the base pass, run with its check turned off,
    // never compares the tag; the override below then checks it.
    super.parseJson(obj);
    typeId = 2784;
    typeName = "Carsharing\\Driver__GetCarListRe";
    parseJson(obj);
  }

  @Override
  public void parseJson(JSONObject obj) throws Exception {
    if (obj == null) return;
    if (!skipOwnTypeCheck && obj.has("_t")) {
      if (obj.optInt("_t") != typeId)
        throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
    }
    if (obj.has("cars") && !obj.isNull("cars")) {
      JSONArray arraycars = obj.optJSONArray("cars");
      for (int i = 0; i < arraycars.length(); i++) {
        // Cars come from BookableCar.parseCar rather than a constructor, and are appended in array
        // order.
        cars.add(BookableCar.parseCar(arraycars.optJSONObject(i)));
      }
    }
    if (obj.has("errors") && !obj.isNull("errors")) {
      JSONArray arrayerrors = obj.optJSONArray("errors");
      for (int i = 0; i < arrayerrors.length(); i++) {
        errors.add(new Error(arrayerrors.optJSONObject(i)));
      }
    }
  }
}
