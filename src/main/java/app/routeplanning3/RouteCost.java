/*
 * Reads route cost rates and a currency from JSON, with a list of TollCost entries built from
 * "tollCosts" in array order. Type id 1713 is set, then parseFields fills the fields once.
 */
package app.routeplanning3;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteCost extends ApiModel {
  /**
   * Filled from the JSON key "amountPerH", not "amountPerHour"; like amountPerKm, it is 0 when the
   * key is missing or not numeric, never null.
   */
  public Float amountPerHour;
  /**
   * The double read from JSON is narrowed to float, so 0.123456789 is stored as about 0.12345679.
   */
  public Float amountPerKm;
  public String currency;
  public boolean skipTypeCheck = false;
  public List<TollCost> tollCosts = new ArrayList<>();

  public RouteCost(JSONObject json) throws Exception {
    this.typeId = 1713;
    this.typeName = "RoutePlanning\\Routes__Cost";
    this.parseFields(json);
  }

  public void parseFields(JSONObject json) throws Exception {
    if (json == null) return;
    if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.typeId)
      throw new Exception("Undefined type " + this.typeId + ";" + " Check your API SDK version!!!");
    // Init field: "amountPerHour"
    amountPerHour = (float)json.optDouble("amountPerH", 0);
    // Init field: "amountPerKm"
    amountPerKm = (float)json.optDouble("amountPerKm", 0);
    // Init field: "currency"
    if (json.has("currency") && !json.isNull("currency")) {
      currency = json.optString("currency", null);
    }
    // Init field: "tollCosts"
    if (json.has("tollCosts") && !json.isNull("tollCosts")) {
      JSONArray array = json.optJSONArray("tollCosts");
      for (int i = 0; i < array.length(); i++) {
        TollCost item = new TollCost(array.optJSONObject(i));
        this.tollCosts.add(item);
      }
    }
  }

}
