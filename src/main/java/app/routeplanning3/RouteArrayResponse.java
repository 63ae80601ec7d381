/*
 * Reads a page of routes: each element of "items" becomes a Route, and "total" goes into
 * totalCount. Type id 1403 is set before parseFields runs once.
 */
package app.routeplanning3;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteArrayResponse extends ApiModel {
  /**
   * Read from the "total" key and 0 when that key is missing, so it can differ from items.size(),
   * which counts only the parsed elements.
   */
  public Integer totalCount;
  public boolean skipTypeCheck = false;
  public List<Route> items = new ArrayList<>();

  public RouteArrayResponse(JSONObject json) throws Exception {
    this.typeId = 1403;
    this.typeName = "RoutePlanning\\Routes__GetArrayRe";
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
        // Each Route checks its own "_t" against 1402, so one mismatching element throws and the
        // whole response is lost.
        Route item = new Route(array.optJSONObject(i));
        this.items.add(item);
      }
    }
    // Init field: "total"
    totalCount = json.optInt("total");
  }

}
