/*
 * Reads one planned route from JSON: assignee, car, costs, addresses with their issue lists,
 * distances, durations, progress counts and routing settings. parseFields walks the keys in a
 * fixed order and hands nested objects to Assignee, RouteCost, RouteSettings and other model
 * classes. Text and objects stay null unless the key is present and not JSON null, plain counts
 * become 0 when missing, and some numbers and flags become null when missing.
 */
package app.routeplanning3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Address2;
import api.model.Car;
import api.model.GeoPoint;
import api.model.UnitValue;
import app.issues.Issue;
import app.places.PlaceItem;
import app.remote.ApiModel;

public class Route extends ApiModel {
  public Assignee assignee;
  /**
   * Null when the key is missing or JSON null, since isNull covers both cases; otherwise
   * optBoolean's result, which is false for a value it cannot read as a boolean.
   */
  public Boolean calculationInProgress;
  public String calculationStatus;
  public Boolean canAssignCar;
  public Car car;
  public String color;
  public RouteCost costs;
  public PlaceItem currentPlace;
  /**
   * Kept as the raw JSON text with no date parsing here; a non-string value is stored in its
   * toString form.
   */
  public String departureAt;
  public Integer distance;
  public UnitValue distanceFormatted;
  public Integer duration;
  public Address2 endAddress;
  /**
   * Initialized before the constructor body runs, so parseFields can add to it; entries are only
   * appended, so parsing twice duplicates them.
   */
  public List<Issue> endAddressIssues = new ArrayList<>();
  /**
   * Null when missing or JSON null, unlike distance, which falls back to 0: {"endDistanceTo":null}
   * gives null, but {"distance":null} gives 0.
   */
  public Integer endDistanceTo;
  public UnitValue endDistanceToFormatted;
  public Integer endDurationTo;
  public String endPlannedArrivalTime;
  public String endPolyline;
  /**
   * Falls back to 0 when missing, whereas startServiceTimeSec becomes null, so code comparing the
   * two must allow for both.
   */
  public Integer endServiceTimeSec;
  public List<GeoPoint> endViaPoints = new ArrayList<>();
  public Integer id;
  public String name;
  public Boolean optimizationInProgress;
  /**
   * Both progress counts default to 0, so a route without this data reads as 0 of 0 rather than
   * null.
   */
  public Integer placesCompleted;
  public Integer placesTotal;
  public String plannedAt;
  public RouteSettings settings;
  public Address2 startAddress;
  public List<Issue> startAddressIssues = new ArrayList<>();
  public Integer startServiceTimeSec;
  public Integer status;
  public Integer stopOffDuration;
  public Integer totalDuration;
  public Integer waitingDuration;
  /**
   * Field initializers run before the constructor body, so this is still false for the parse the
   * constructor does; setting it true only affects later parseFields calls.
   */
  public boolean skipTypeCheck = false;

  /**
   * Produces a Route with only the type id and name set; scalar fields stay null and the lists
   * empty until parseFields is called.
   */
  public Route() {
    super();
    this.typeId = 1402;
    this.typeName = "RoutePlanning\\Routes__Item";
  }

  public Route(JSONObject json) throws Exception {
    this.typeId = 1402;
    this.typeName = "RoutePlanning\\Routes__Item";
    this.parseFields(json);
  }

  public void parseFields(JSONObject json) throws Exception {
    if (json == null) return;
    // Passes when "_t" is absent or equals 1402; for "_t" 1403 it throws with a message quoting
    // the expected 1402. A non-numeric "_t" reads as 0 and throws.
    if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.typeId)
      throw new Exception("Undefined type " + this.typeId + ";" + " Check your API SDK version!!!");
    // Init field: "assignee"
    if (json.has("assignee") && !json.isNull("assignee")) {
      assignee = new Assignee(json.optJSONObject("assignee"));
    }
    // Init field: "calculationInProgress"
    calculationInProgress = json.isNull("calculationInProgress") ? null : json.optBoolean("calculationInProgress");
    // Init field: "calculationStatus"
    if (json.has("calculationStatus") && !json.isNull("calculationStatus")) {
      calculationStatus = json.optString("calculationStatus", null);
    }
    // Init field: "canAssignCar"
    canAssignCar = json.isNull("canAssignCar") ? null : json.optBoolean("canAssignCar");
    // Init field: "car"
    if (json.has("car") && !json.isNull("car")) {
      // Car is built through its static parse method rather than a constructor, unlike the other
      // nested objects here.
      car = Car.parse(json.optJSONObject("car"));
    }
    // Init field: "color"
    if (json.has("color") && !json.isNull("color")) {
      color = json.optString("color", null);
    }
    // Init field: "costs"
    if (json.has("costs") && !json.isNull("costs")) {
      costs = new RouteCost(json.optJSONObject("costs"));
    }
    // Init field: "currentPlace"
    if (json.has("currentPlace") && !json.isNull("currentPlace")) {
      currentPlace = new PlaceItem(json.optJSONObject("currentPlace"));
    }
    // Init field: "departureAt"
    if (json.has("departureAt") && !json.isNull("departureAt")) {
      departureAt = json.optString("departureAt", null);
    }
    // Init field: "distance"
    distance = json.optInt("distance");
    // Init field: "distanceFormatted"
    if (json.has("distanceFormatted") && !json.isNull("distanceFormatted")) {
      distanceFormatted = new UnitValue(json.optJSONObject("distanceFormatted"));
    }
    // Init field: "duration"
    duration = json.optInt("duration");
    // Init field: "endAddress"
    if (json.has("endAddress") && !json.isNull("endAddress")) {
      endAddress = new Address2(json.optJSONObject("endAddress"));
    }
    // Init field: "endAddressIssues"
    if (json.has("endAddressIssues") && !json.isNull("endAddressIssues")) {
      JSONArray array = json.optJSONArray("endAddressIssues");
      for (int i = 0; i < array.length(); i++) {
        // A non-object element comes back as null from optJSONObject and is passed to Issue as is;
        // the item is still added, so the list size matches the array length.
        Issue item = new Issue(array.optJSONObject(i));
        this.endAddressIssues.add(item);
      }
    }
    // Init field: "endDistanceTo"
    endDistanceTo = json.isNull("endDistanceTo") ? null : json.optInt("endDistanceTo");
    // Init field: "endDistanceToFormatted"
    if (json.has("endDistanceToFormatted") && !json.isNull("endDistanceToFormatted")) {
      endDistanceToFormatted = new UnitValue(json.optJSONObject("endDistanceToFormatted"));
    }
    // Init field: "endDurationTo"
    endDurationTo = json.isNull("endDurationTo") ? null : json.optInt("endDurationTo");
    // Init field: "endPlannedArrivalTime"
    if (json.has("endPlannedArrivalTime") && !json.isNull("endPlannedArrivalTime")) {
      endPlannedArrivalTime = json.optString("endPlannedArrivalTime", null);
    }
    // Init field: "endPolyline"
    if (json.has("endPolyline") && !json.isNull("endPolyline")) {
      endPolyline = json.optString("endPolyline", null);
    }
    // Init field: "endServiceTimeSec"
    endServiceTimeSec = json.optInt("endServiceTimeSec");
    // Init field: "endViaPoints"
    if (json.has("endViaPoints") && !json.isNull("endViaPoints")) {
      JSONArray array = json.optJSONArray("endViaPoints");
      for (int i = 0; i < array.length(); i++) {
        // Points are appended in array order, so the list keeps the JSON sequence.
        GeoPoint item = new GeoPoint(array.optJSONObject(i));
        this.endViaPoints.add(item);
      }
    }
    // Init field: "id"
    id = json.optInt("id");
    // Init field: "name"
    if (json.has("name") && !json.isNull("name")) {
      name = json.optString("name", null);
    }
    // Init field: "optimizationInProgress"
    optimizationInProgress = json.isNull("optimizationInProgress") ? null : json.optBoolean("optimizationInProgress");
    // Init field: "placesCompleted"
    placesCompleted = json.optInt("placesCompleted");
    // Init field: "placesTotal"
    placesTotal = json.optInt("placesTotal");
    // Init field: "plannedAt"
    if (json.has("plannedAt") && !json.isNull("plannedAt")) {
      plannedAt = json.optString("plannedAt", null);
    }
    // Init field: "settings"
    if (json.has("settings") && !json.isNull("settings")) {
      // RouteSettings runs its own type check against 1440, so a differing nested "_t" throws from
      // inside this parse and the Route constructor fails.
      settings = new RouteSettings(json.optJSONObject("settings"));
    }
    // Init field: "startAddress"
    if (json.has("startAddress") && !json.isNull("startAddress")) {
      startAddress = new Address2(json.optJSONObject("startAddress"));
    }
    // Init field: "startAddressIssues"
    if (json.has("startAddressIssues") && !json.isNull("startAddressIssues")) {
      JSONArray array = json.optJSONArray("startAddressIssues");
      for (int i = 0; i < array.length(); i++) {
        Issue item = new Issue(array.optJSONObject(i));
        this.startAddressIssues.add(item);
      }
    }
    // Init field: "startServiceTimeSec"
    startServiceTimeSec = json.isNull("startServiceTimeSec") ? null : json.optInt("startServiceTimeSec");
    // Init field: "status"
    status = json.optInt("status");
    // Init field: "stopOffDuration"
    stopOffDuration = json.optInt("stopOffDuration");
    // Init field: "totalDuration"
    totalDuration = json.optInt("totalDuration");
    // Init field: "waitingDuration"
    waitingDuration = json.optInt("waitingDuration");
  }

}
