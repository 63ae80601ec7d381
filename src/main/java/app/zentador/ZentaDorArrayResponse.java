/*
 * Reads a list response carrying two arrays: "errors" into Error objects and "items" into
 * ZentaDorItem objects, each in array order. Type id 2869 is set before parseFields runs once, and
 * a missing array leaves its list empty.
 */
package app.zentador;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Error;

public class ZentaDorArrayResponse extends ApiModel {
  public boolean skipTypeCheck = false;
  /**
   * Holds the imported model Error, not java.lang.Error, which the explicit single-type import
   * shadows.
   */
  public List<Error> errors = new ArrayList<>();
  public List<ZentaDorItem> items = new ArrayList<>();

  public ZentaDorArrayResponse(JSONObject json) throws Exception {
    this.typeId = 2869;
    this.typeName = "Fuel\\ZentaDor__GetArrayRe";
    this.parseFields(json);
  }

  public void parseFields(JSONObject json) throws Exception {
    if (json == null) return;
    if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.typeId)
      throw new Exception("Undefined type " + this.typeId + ";" + " Check your API SDK version!!!");
    // Init field: "errors"
    if (json.has("errors") && !json.isNull("errors")) {
      JSONArray array = json.optJSONArray("errors");
      for (int i = 0; i < array.length(); i++) {
        Error item = new Error(array.optJSONObject(i));
        this.errors.add(item);
      }
    }
    // Init field: "items"
    if (json.has("items") && !json.isNull("items")) {
      JSONArray array = json.optJSONArray("items");
      for (int i = 0; i < array.length(); i++) {
        // Each item checks its own "_t" against 2868, so one mismatching element throws out of
        // this parse.
        ZentaDorItem item = new ZentaDorItem(array.optJSONObject(i));
        this.items.add(item);
      }
    }
  }

}
