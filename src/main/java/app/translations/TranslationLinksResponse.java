/*
 * Parses a response whose `"items"` array holds translation links. Each element becomes a
 * `TranslationLink` in `items`, and the same type-code check is applied as in the item class.
 */
package app.translations;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TranslationLinksResponse extends ApiModel {
public boolean ignoreTypeCheck = false;

public List<TranslationLink> items = new ArrayList();
public TranslationLinksResponse(JSONObject serialObj) throws Exception {

typeCode = 2030;

typeName = "Translations__GetLinksRe";

this.parseFields(serialObj);
}
public void parseFields(JSONObject serialObj) throws Exception {
if(serialObj == null) {
return;
}
if (!ignoreTypeCheck && serialObj.has("_t") && serialObj.optInt("_t") != typeCode){
throw new Exception("Undefined type " + typeCode + "; Check your API SDK version!!!");
}
// A missing or null `"items"` leaves the list empty.
if (serialObj.has("items") && !serialObj.isNull("items")) {
    JSONArray _items = serialObj.optJSONArray("items");
    for (int i = 0; i < _items.length(); i++) {
        // Appends to the existing list, so a second call to `parseFields` adds to the earlier
        // items. A non-object element yields null, and parsing that leaves the link's fields
        // unset.
        items.add(new TranslationLink(_items.optJSONObject(i)));
    }
}
}
}
