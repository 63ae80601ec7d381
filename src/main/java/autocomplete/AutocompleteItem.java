/*
 * Reads one trip-field autocomplete value from JSON into four nullable fields.
 */
package autocomplete;

import app.remote.ApiModel;

import org.json.JSONObject;

/**
 * One value offered for a trip field (Routes\Fields\Autocomplete__Item).
 */
public class AutocompleteItem extends ApiModel {
    public Integer fieldId;
    public String fieldName;
    public String text;
    public String title;

    public AutocompleteItem(JSONObject json) {
        typeName = "Routes\\Fields\\Autocomplete__Item";
        // With a null json every field stays null, and only typeName is set.
        if (json == null) return;
        // isNull covers both a missing key and JSON null, so either one leaves fieldId null
        // instead of optInt's 0.
        fieldId = json.isNull("fieldId") ? null : json.optInt("fieldId");
        fieldName = json.isNull("fieldName") ? null : json.optString("fieldName", null);
        text = json.isNull("text") ? null : json.optString("text", null);
        title = json.isNull("title") ? null : json.optString("title", null);
    }
}
