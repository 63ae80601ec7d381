/*
 * Parses the reply to a door-control command into an error list and a success flag that is null
 * when the reply omits it, rejecting a `_t` other than 2667.
 */
package app.carsharing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Error;

import app.remote.ApiModel;

public class SendDoorControlCommandResponse extends ApiModel {
  public boolean skipTypeCheck = false;
  public List<Error> errors = new ArrayList<>();
  public Boolean success;

  public SendDoorControlCommandResponse(JSONObject obj) throws Exception {
    typeId = 2667;
    typeName = "Carsharing\\Driver__SendDoorControlCommandRe";
    parse(obj);
  }

  /**
   * The type check runs first, so a mismatched tag throws before errors or success are touched.
   */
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
    success = (obj.isNull("success") ? null : obj.optBoolean("success"));
  }
}
