/*
 * Reads one toll charge from JSON: an amount plus country, countryName and name strings. Type id
 * 1712 is set, then parseFields fills the fields once.
 */
package app.routeplanning3;

import app.remote.ApiModel;

import org.json.JSONObject;

public class TollCost extends ApiModel {
  /**
   * Defaults to 0 when "amount" is missing or not numeric, so a zero charge and an absent amount
   * look the same; the double is narrowed to float.
   */
  public Float amount;
  public String country;
  public String countryName;
  public String name;
  public boolean skipTypeCheck = false;

  public TollCost(JSONObject json) throws Exception {
    this.typeId = 1712;
    this.typeName = "RoutePlanning\\Routes__TollCost";
    this.parseFields(json);
  }

  public void parseFields(JSONObject json) throws Exception {
    if (json == null) return;
    if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.typeId)
      throw new Exception("Undefined type " + this.typeId + ";" + " Check your API SDK version!!!");
    // Init field: "amount"
    amount = (float)json.optDouble("amount", 0);
    // Init field: "country"
    if (json.has("country") && !json.isNull("country")) {
      country = json.optString("country", null);
    }
    // Init field: "countryName"
    if (json.has("countryName") && !json.isNull("countryName")) {
      countryName = json.optString("countryName", null);
    }
    // Init field: "name"
    if (json.has("name") && !json.isNull("name")) {
      name = json.optString("name", null);
    }
  }

}
