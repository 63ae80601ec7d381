/*
 * Builds a project item from JSON, filling its creation time, creator, id and name; the type check
 * runs first and throws on any _t other than 2788.
 */
package app.project;

import app.remote.ApiModel;

import org.json.JSONObject;

import api.model.DateTime;
import api.model.User;

public class ProjectItem extends ApiModel {


public ProjectItem(JSONObject jsonObject) throws Exception {
typeCode = 2788;
typeName = "Project\\Project__Item";
parseFields(jsonObject);
}

public DateTime createdAt;
public User creator;
public Integer itemId;
public String name;
public boolean skipTypeCheck = false;

public void parseFields(JSONObject jsonObject) throws Exception {

if (jsonObject == null) return;

if (!skipTypeCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != typeCode)
throw new Exception("Undefined type " + typeCode + "; Check your API SDK version!!!");

// Nested objects are built only when the key exists and is not JSON null; otherwise the field
// stays null.
if (jsonObject.has("created_at") && jsonObject.isNull("created_at") == false) {
createdAt = new DateTime(jsonObject.optJSONObject("created_at"));
}
if (jsonObject.has("creator") && jsonObject.isNull("creator") == false) {
creator = new User(jsonObject.optJSONObject("creator"));
}
// Read from the key id; an absent key gives 0.
itemId = jsonObject.optInt("id");
if (jsonObject.has("name") && jsonObject.isNull("name") == false) {
name = jsonObject.optString("name", null);
}

}
}
