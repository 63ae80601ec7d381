/*
 * Parses one page of projects from JSON, turning each element of items into a ProjectItem beside
 * the limit, page and total counters; the JSON constructor parses at once.
 */
package app.project;

import app.remote.ApiModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProjectArrayResponse extends ApiModel {


public ProjectArrayResponse() {
typeCode = 2792;
typeName = "Project\\Project__GetArrayRe";
}

public ProjectArrayResponse(JSONObject jsonObject) throws Exception {
typeCode = 2792;
typeName = "Project\\Project__GetArrayRe";
parseFields(jsonObject);
}

public List<ProjectItem> items = new java.util.ArrayList<>();
public Integer limit;
public Integer page;
public Integer total;
public boolean skipTypeCheck = false;

public void parseFields(JSONObject jsonObject) throws Exception {

if (jsonObject == null) return;

if (!skipTypeCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != typeCode)
throw new Exception("Undefined type " + typeCode + "; Check your API SDK version!!!");

// items is only appended to, so calling parseFields twice on one object doubles the list.
if (jsonObject.has("items") && jsonObject.isNull("items") == false) {
JSONArray tempItemsArr = jsonObject.optJSONArray("items");
for (int i = 0; i < tempItemsArr.length(); i++) {
// A non-object entry arrives as null, and ProjectItem then returns early with all fields null.
ProjectItem tempItems = new ProjectItem(tempItemsArr.optJSONObject(i));
items.add(tempItems);
}
}
// Missing counters become 0 through optInt.
limit = jsonObject.optInt("limit");
page = jsonObject.optInt("page");
total = jsonObject.optInt("total");

}
}
