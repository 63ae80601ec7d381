/*
 * Holds one custom-form category item parsed from a JSON object. It can write the item back to
 * JSON under the same keys. `parseFields` fills the fields, and `toJsonObject` emits them with the
 * type code under `"_t"`. Parsing throws when the object's `"_t"` disagrees with this type's code.
 */
package app.customform;

import api.model.User;
import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomFormCategoryItem extends ApiModel {
public boolean ignoreTypeCheck = false;

public String createdAt;
public User creator;
public Integer creatorId;
public Integer id;
public String modifiedAt;
public String name;
/**
 * `typeCode` is set before parsing because `parseFields` checks it. `ignoreTypeCheck` is still
 * false here, so the check always runs during construction.
 */
public CustomFormCategoryItem(JSONObject serialObj) throws Exception {

typeCode = 2051;

typeName = "CustomForm\\Category__Item";

this.parseFields(serialObj);
}
@Override
public JSONObject toJsonObject() throws JSONException {
final JSONObject jsonObject = super.toJsonObject();

jsonObject.put("_t", typeCode);

jsonObject.put("created_at", createdAt);

// For `put`, org.json treats a null value as removing the key, so a null creator leaves
// `"creator"` out.
if (creator == null){
    jsonObject.put("creator", creator);
}
else {
    jsonObject.put("creator", creator.toJson());
}
jsonObject.put("creatorId", creatorId);

jsonObject.put("id", id);

jsonObject.put("modified_at", modifiedAt);

jsonObject.put("name", name);
return jsonObject;
}
public void parseFields(JSONObject serialObj) throws Exception {
if(serialObj == null) {
return;
}
// The check applies only when `"_t"` is present. A missing `"_t"` passes.
if (!ignoreTypeCheck && serialObj.has("_t") && serialObj.optInt("_t") != typeCode){
throw new Exception("Undefined type " + typeCode + "; Check your API SDK version!!!");
}
if (serialObj.has("created_at") && !serialObj.isNull("created_at")) {
    this.createdAt = serialObj.optString("created_at", null);
}
if (serialObj.has("creator") && !serialObj.isNull("creator")) {
    this.creator = new User(serialObj.optJSONObject("creator"));
}
// `isNull` is also true for a missing key, so an absent `creatorId` becomes null rather than 0.
this.creatorId = serialObj.isNull("creatorId") ? null : serialObj.optInt("creatorId");

this.id = serialObj.isNull("id") ? null : serialObj.optInt("id");
if (serialObj.has("modified_at") && !serialObj.isNull("modified_at")) {
    this.modifiedAt = serialObj.optString("modified_at", null);
}
if (serialObj.has("name") && !serialObj.isNull("name")) {
    this.name = serialObj.optString("name", null);
}
}
}
