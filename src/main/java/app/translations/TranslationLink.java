/*
 * Holds one translation link parsed from a JSON object. It keeps the distributor id, language,
 * link, subtype and type. Parsing throws when `"_t"` is present and differs from this type's code.
 */
package app.translations;

import app.remote.ApiModel;

import org.json.JSONObject;

public class TranslationLink extends ApiModel {
public boolean ignoreTypeCheck = false;

public Integer distributorId;
public String language;
public String link;
public String subtype;
public String type;
public TranslationLink(JSONObject serialObj) throws Exception {

typeCode = 2029;

typeName = "Translations__Link";

this.parseFields(serialObj);
}
public void parseFields(JSONObject serialObj) throws Exception {
if(serialObj == null) {
return;
}
if (!ignoreTypeCheck && serialObj.has("_t") && serialObj.optInt("_t") != typeCode){
throw new Exception("Undefined type " + typeCode + "; Check your API SDK version!!!");
}
// Read with `optInt` and no null check, so a missing or null value gives 0, not null.
this.distributorId = serialObj.optInt("distributor_id");
// The JSON key is `"lang"`, not `"language"`.
if (serialObj.has("lang") && !serialObj.isNull("lang")) {
    this.language = serialObj.optString("lang", null);
}
if (serialObj.has("link") && !serialObj.isNull("link")) {
    this.link = serialObj.optString("link", null);
}
if (serialObj.has("subtype") && !serialObj.isNull("subtype")) {
    this.subtype = serialObj.optString("subtype", null);
}
if (serialObj.has("type") && !serialObj.isNull("type")) {
    this.type = serialObj.optString("type", null);
}
}
}
