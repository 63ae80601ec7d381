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
    JSONObject r = super.toJson();
    // Common data
    r.put("", this.typeId);
    // Custom data
    r.put("limit", this.limit);
    r.put("page", this.page);
    r.put("search", this.search);
    r.put("sort", this.sort);
    r.put("sortDesc", this.sortDesc);
    return r;
  }
}
