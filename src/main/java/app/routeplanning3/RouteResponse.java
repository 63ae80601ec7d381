/*
 * Unwraps a single-route response, passing the "route" object to Route when it is present and not
 * JSON null. Type id 1405 is set before the one parseFields call.
 */
package app.routeplanning3;

import app.remote.ApiModel;

import org.json.JSONObject;

public class RouteResponse extends ApiModel {
  public Route route;
  public boolean skipTypeCheck = false;

  public RouteResponse(JSONObject json) throws Exception {
    this.typeId = 1405;
    this.typeName = "RoutePlanning\\Routes__GetRe";
    this.parseFields(json);
  }

  public void parseFields(JSONObject json) throws Exception {
    if (json == null) return;
    if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.typeId)
      throw new Exception("Undefined type " + this.typeId + ";" + " Check your API SDK version!!!");
    // Init field: "route"
    if (json.has("route") && !json.isNull("route")) {
      // A "route" value that is not an object gives a Route with no fields filled.
      route = new Route(json.optJSONObject("route"));
    }
  }

}
