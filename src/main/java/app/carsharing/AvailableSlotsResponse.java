/*
 * Turns a JSON reply into error and availability-slot lists, first rejecting a reply whose `_t`
 * tag names another type id.
 */
package app.carsharing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Error;

import app.remote.ApiModel;

import carsharing3.AvailabilitySlot;

public class AvailableSlotsResponse extends ApiModel {
  public boolean skipTypeCheck = false;
  public List<Error> errors = new ArrayList<>();
  public List<AvailabilitySlot> slots = new ArrayList<>();

  /**
   * typeId must be set before parse runs, because parse compares the tag against it; skipTypeCheck
   * is still false here, so the constructor checks the tag whenever one is present.
   */
  public AvailableSlotsResponse(JSONObject obj) throws Exception {
    typeId = 2780;
    typeName = "Carsharing\\Driver__AvailableSlotsRe";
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
    // Each element is appended, so parsing a second object adds to the slots already held rather
    // than replacing them.
    if (obj.has("slots") && !obj.isNull("slots")) {
      JSONArray arrayslots = obj.optJSONArray("slots");
      for (int i = 0; i < arrayslots.length(); i++) {
        slots.add(new AvailabilitySlot(arrayslots.optJSONObject(i)));
      }
    }
  }
}
