/*
 * Reads an assignee from JSON: a numeric id plus optional title and type strings. The constructor
 * sets type id 1401, then parseFields fills the fields once.
 */
package app.routeplanning3;

import app.remote.ApiModel;

import org.json.JSONObject;

public class Assignee extends ApiModel {
  /**
   * Becomes 0 when "id" is absent or not numeric, so 0 cannot be told apart from a missing id.
   */
  public Integer id;
  public String title;
  public String type;
  public boolean skipTypeCheck = false;

  public Assignee(JSONObject json) throws Exception {
    this.typeId = 1401;
    this.typeName = "RoutePlanning\\Routes__Assignee";
    this.parseFields(json);
  }

  public void parseFields(JSONObject json) throws Exception {
    if (json == null) return;
    if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.typeId)
      throw new Exception("Undefined type " + this.typeId + ";" + " Check your API SDK version!!!");
    // Init field: "id"
    id = json.optInt("id");
    // Init field: "title"
    if (json.has("title") && !json.isNull("title")) {
      title = json.optString("title", null);
    }
    // Init field: "type"
    if (json.has("type") && !json.isNull("type")) {
      type = json.optString("type", null);
    }
  }

}
