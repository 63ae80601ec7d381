/*
 * Reads a route summary out of a JSON object: an overview polyline plus total distance and total
 * duration. The constructor stamps type id 2504 and then runs parseFields once. A null object
 * leaves every field at its default.
 */
package app.directions;

import app.remote.ApiModel;

import org.json.JSONObject;

public class DirectionRoute extends ApiModel {
  public String overviewPolyline;
  /**
   * Set to 0, not null, when "totalDistance" is missing or not numeric, because optInt's result is
   * boxed; totalDuration works the same way.
   */
  public Integer totalDistance;
  public Integer totalDuration;
  public boolean skipTypeCheck = false;

  public DirectionRoute(JSONObject json) throws Exception {
    this.typeId = 2504;
    this.typeName = "App\\Routes__DirectionRouteBasic";
    this.parseFields(json);
  }

  public void parseFields(JSONObject json) throws Exception {
    if (json == null) return;
    if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.typeId)
      throw new Exception("Undefined type " + this.typeId + ";" + " Check your API SDK version!!!");
    // Init field: "overviewPolyline"
    if (json.has("overviewPolyline") && !json.isNull("overviewPolyline")) {
      overviewPolyline = json.optString("overviewPolyline", null);
    }
    // Init field: "totalDistance"
    totalDistance = json.optInt("totalDistance");
    // Init field: "totalDuration"
    totalDuration = json.optInt("totalDuration");
  }

}
