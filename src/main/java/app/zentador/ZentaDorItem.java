/*
 * Reads one item with a car, card id and card name, a creation time and a numeric id from JSON.
 * Type id 2868 is set, then parseFields fills the fields once. Text and objects stay null unless
 * present and not JSON null.
 */
package app.zentador;

import app.remote.ApiModel;

import org.json.JSONObject;

import api.model.Car;
import api.model.DateTime;

public class ZentaDorItem extends ApiModel {
  public Car car;
  public String cardId;
  public String cardName;
  public DateTime createdAt;
  /**
   * 0 rather than null when "id" is missing or not numeric.
   */
  public Integer id;
  public boolean skipTypeCheck = false;

  public ZentaDorItem(JSONObject json) throws Exception {
    this.typeId = 2868;
    this.typeName = "Fuel\\ZentaDor__Item";
    this.parseFields(json);
  }

  public void parseFields(JSONObject json) throws Exception {
    if (json == null) return;
    if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.typeId)
      throw new Exception("Undefined type " + this.typeId + ";" + " Check your API SDK version!!!");
    // Init field: "car"
    if (json.has("car") && !json.isNull("car")) {
      // Car goes through its static parse method, while DateTime below is built with a
      // constructor.
      car = Car.parse(json.optJSONObject("car"));
    }
    // Init field: "cardId"
    if (json.has("cardId") && !json.isNull("cardId")) {
      cardId = json.optString("cardId", null);
    }
    // Init field: "cardName"
    if (json.has("cardName") && !json.isNull("cardName")) {
      cardName = json.optString("cardName", null);
    }
    // Init field: "createdAt"
    if (json.has("createdAt") && !json.isNull("createdAt")) {
      createdAt = new DateTime(json.optJSONObject("createdAt"));
    }
    // Init field: "id"
    id = json.optInt("id");
  }

}
