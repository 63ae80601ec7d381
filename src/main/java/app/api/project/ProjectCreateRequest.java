package app.api.project;

import app.project.ProjectItem;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class ProjectCreateRequest extends ApiRequest {
  // Fields
  // Common
  public String name;

  public ProjectCreateRequest() {
    this.typeId = 2791;
    this.typeName = "Project\\Project__Create";
  }

  /**
   * Parser callback
   * Result class: ProjectItem
   *
   * @param r result response
   * @throws Exception parser callback exception
   */
  @Override
  public void parseResponse(JSONObject r) throws Exception {
    this.response = new ProjectItem(r);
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
    json.put("name", this.name);
    return json;
  }
}
