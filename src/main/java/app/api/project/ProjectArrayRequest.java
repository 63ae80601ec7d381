/*
 * Request for a page of projects. The constructor fixes the type id and name. toJson starts from
 * the base ApiRequest JSON, adds the type id, then adds the limit, page, search and sort fields.
 * parseResponse wraps the reply JSON in a ProjectArrayResponse held in the inherited response
 * field.
 */
package app.api.project;

import app.project.ProjectArrayResponse;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class ProjectArrayRequest extends ApiRequest {
  // FIELDS
  public Integer limit;
  public Integer page;
  public String search;
  public String sort;
  public Boolean sortDesc;

  public ProjectArrayRequest() {
    this.typeId = 2793;
    this.typeName = "Project\\Project__GetArray";
  }

  /**
   * Parser callback
   * Result class: ProjectArrayResponse
   *
   * @param r result response
   * @throws Exception parser callback exception
   */
  @Override
  public void parseResponse(JSONObject r) throws Exception {
    this.response = new ProjectArrayResponse(r);
  }

  @Override
  public void setCallback(ApiCallback callback) {
    this.callback = callback;
  }

  /**
   * Exporter method
   *
   * @return JSONObject
   */
  @Override
  @SneakyThrows
  public JSONObject toJson() {
    JSONObject json = super.toJson();
    // Common data
    json.put("", this.typeId);
    // Custom data
    json.put("limit", this.limit);
    // org.json's put removes the key when the value is null, so any paging, search or sort field
    // left unset is left out of the payload.
    json.put("page", this.page);
    json.put("search", this.search);
    json.put("sort", this.sort);
    json.put("sortDesc", this.sortDesc);
    return json;
  }
}
