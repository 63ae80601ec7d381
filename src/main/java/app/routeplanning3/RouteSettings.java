/*
 * Reads routing preferences from JSON: optional flags, two option strings and three string lists.
 * After the constructor sets type id 1440, parseFields goes through the keys once in a fixed
 * order. Flags become null when missing or JSON null, and each list stays empty when its key is
 * absent.
 */
package app.routeplanning3;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteSettings extends ApiModel {
  /**
   * Tri-state: null for a missing or JSON null key, otherwise optBoolean's result, which is false
   * for a value it cannot read as a boolean; the other Boolean flags follow the same rule.
   */
  public Boolean allShippedHazardousGoods;
  /**
   * Initialized before the constructor body so parseFields can append; a repeated parse adds
   * duplicates instead of replacing entries.
   */
  public List<String> avoid = new ArrayList<>();
  public List<String> avoidCountries = new ArrayList<>();
  public Boolean avoidSharpTurns;
  public String avoidTunnelCategory;
  public Boolean preferRightTurns;
  public Boolean realTimeTraffic;
  public String routeComputing;
  public List<String> shippedHazardousGoods = new ArrayList<>();
  public Boolean truckRestrictionsEnabled;
  public Boolean withRestTimes;
  /**
   * Only later parseFields calls can see a true value; the constructor's parse always runs with
   * false.
   */
  public boolean skipTypeCheck = false;

  public RouteSettings(JSONObject json) throws Exception {
    this.typeId = 1440;
    this.typeName = "RoutePlanning\\Routes__Settings";
    this.parseFields(json);
  }

  public void parseFields(JSONObject json) throws Exception {
    if (json == null) return;
    if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.typeId)
      throw new Exception("Undefined type " + this.typeId + ";" + " Check your API SDK version!!!");
    // Init field: "allShippedHazardousGoods"
    allShippedHazardousGoods = json.isNull("allShippedHazardousGoods") ? null : json.optBoolean("allShippedHazardousGoods");
    // Init field: "avoid"
    if (json.has("avoid") && !json.isNull("avoid")) {
      JSONArray array = json.optJSONArray("avoid");
      for (int i = 0; i < array.length(); i++) {
        // JSON null elements become Java null entries and other non-strings become their text, so
        // ["a", null, 5] yields "a", null, "5".
        String item = array.optString(i, null);
        this.avoid.add(item);
      }
    }
    // Init field: "avoidCountries"
    if (json.has("avoidCountries") && !json.isNull("avoidCountries")) {
      JSONArray array = json.optJSONArray("avoidCountries");
      for (int i = 0; i < array.length(); i++) {
        String item = array.optString(i, null);
        this.avoidCountries.add(item);
      }
    }
    // Init field: "avoidSharpTurns"
    avoidSharpTurns = json.isNull("avoidSharpTurns") ? null : json.optBoolean("avoidSharpTurns");
    // Init field: "avoidTunnelCategory"
    if (json.has("avoidTunnelCategory") && !json.isNull("avoidTunnelCategory")) {
      avoidTunnelCategory = json.optString("avoidTunnelCategory", null);
    }
    // Init field: "preferRightTurns"
    preferRightTurns = json.isNull("preferRightTurns") ? null : json.optBoolean("preferRightTurns");
    // Init field: "realTimeTraffic"
    realTimeTraffic = json.isNull("realTimeTraffic") ? null : json.optBoolean("realTimeTraffic");
    // Init field: "routeComputing"
    if (json.has("routeComputing") && !json.isNull("routeComputing")) {
      // Stored as the raw text; nothing here limits it to a known set of values.
      routeComputing = json.optString("routeComputing", null);
    }
    // Init field: "shippedHazardousGoods"
    if (json.has("shippedHazardousGoods") && !json.isNull("shippedHazardousGoods")) {
      JSONArray array = json.optJSONArray("shippedHazardousGoods");
      for (int i = 0; i < array.length(); i++) {
        String item = array.optString(i, null);
        this.shippedHazardousGoods.add(item);
      }
    }
    // Init field: "truckRestrictionsEnabled"
    truckRestrictionsEnabled = json.isNull("truckRestrictionsEnabled") ? null : json.optBoolean("truckRestrictionsEnabled");
    // Init field: "withRestTimes"
    withRestTimes = json.isNull("withRestTimes") ? null : json.optBoolean("withRestTimes");
  }

}
