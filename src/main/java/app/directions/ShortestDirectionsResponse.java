/*
 * Unwraps a response whose only payload is the "directions" object, handing it to DirectionRoute
 * when it is present and not JSON null. Type id 2502 is set before parseFields runs.
 */
package app.directions;

import app.remote.ApiModel;

import org.json.JSONObject;

public class ShortestDirectionsResponse extends ApiModel {
  public DirectionRoute directions;
  public boolean skipTypeCheck = false;

  public ShortestDirectionsResponse(JSONObject json) throws Exception {
    this.typeId = 2502;
    this.typeName = "App\\Routes__GetShortestDirectionsRe";
    this.parseFields(json);
  }

  public void parseFields(JSONObject json) throws Exception {
    if (json == null) return;
    if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.typeId)
      throw new Exception("Undefined type " + this.typeId + ";" + " Check your API SDK version!!!");
    // Init field: "directions"
    if (json.has("directions") && !json.isNull("directions")) {
      // If "directions" is not an object, optJSONObject gives null and the resulting
      // DirectionRoute keeps all its fields unset.
      directions = new DirectionRoute(json.optJSONObject("directions"));
    }
  }

}
