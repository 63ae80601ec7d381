/*
 * Response model filled straight from reply JSON. The constructor sets its type id and name,
 * starts an empty errors list, then calls parseJson. parseJson checks the type id when version
 * checks are on, reads the amount object into as, and appends one Error per entry of the errors
 * array.
 */
package app.api.shift;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Error;
import api.model.UnitValue;

public class VirtualFuelAmountResponse extends ApiModel {
  // FIELDS
  // Common
  public UnitValue as;
  /**
   * Still false when the constructor calls parseJson, so the check always runs during
   * construction; setting it only affects later direct parseJson calls.
   */
  public boolean skipVersionCheck;
  public List<Error> errors;

  /** as, under its wire key "amount". */
  public UnitValue getAmount() { return as; }

  public VirtualFuelAmountResponse(JSONObject json) throws Exception {
    this.typeId = 3150;
    this.typeName = "MiveVel\\VirtualFuel__GetAmountRe";

    // Common
    this.errors = new ArrayList<Error>();

    this.parseJson(json);
  }

  public void parseJson(JSONObject json) throws Exception {
    if(json == null) return;

    // Common
    if(!this.skipVersionCheck) {
      // A missing key passes; only a present value that differs from typeId throws.
      if(json.has("") && json.optInt("") != this.typeId)
        throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
    }

    if(json.has("amount") && !json.isNull("amount"))
      this.as = new UnitValue(json.optJSONObject("amount"));

    if(json.has("errors") && !json.isNull("errors")) {
      JSONArray errors = json.optJSONArray("errors");

      // Entries are appended, never cleared, so a second parseJson call adds to the errors already
      // held.
      for(int i = 0; i < errors.length(); i++)
        this.errors.add(new Error(errors.optJSONObject(i)));
    }
  }
}
