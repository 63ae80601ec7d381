/*
 * Parses the items array of a JSON answer into LanguageDto objects in array order. A null json or
 * a missing items array leaves items empty, and a non-object element becomes an empty language.
 */
package app.languages;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.language.dto.LanguageDto;
import app.remote.ApiModel;

public class LanguagesArrayResponse extends ApiModel {
    public List<LanguageDto> items = new ArrayList<>();

    public LanguagesArrayResponse(JSONObject json) {
        typeName = "Languages__GetArrayClientRe";
        JSONArray array = json == null ? null : json.optJSONArray("items");
        for (int i = 0; array != null && i < array.length(); i++) items.add(new LanguageDto(array.optJSONObject(i)));
    }
}
