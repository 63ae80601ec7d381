/*
 * Collects the "items" array of a places response into a list of PlaceItem objects, kept in array
 * order. Type id 1417 is set first, then parseFields fills the list once.
 */
package app.routeplanning3;

import app.remote.ApiModel;
import app.places.PlaceItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlacesResponse extends ApiModel {
  public boolean skipTypeCheck = false;
  /**
   * Created by the field initializer before the constructor body runs, so parseFields can append
   * to it; a second parseFields call appends rather than replaces.
   */
  public List<PlaceItem> places = new ArrayList<>();

  public PlacesResponse(JSONObject json) throws Exception {
    this.typeId = 1417;
    this.typeName = "RoutePlanning\\Routes__GetPlacesRe";
    this.parseFields(json);
  }

  public void parseFields(JSONObject json) throws Exception {
    if (json == null) return;
    if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.typeId)
      throw new Exception("Undefined type " + this.typeId + ";" + " Check your API SDK version!!!");
    // Init field: "items"
    if (json.has("items") && !json.isNull("items")) {
      JSONArray array = json.optJSONArray("items");
      for (int i = 0; i < array.length(); i++) {
        PlaceItem item = new PlaceItem(array.optJSONObject(i));
        this.places.add(item);
      }
    }
  }

}
