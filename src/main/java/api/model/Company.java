/*
 * Reads and writes a company record with an optional nested timezone handled by the Timezone
 * class. Only a JSON constructor exists, so instances come from parsed JSON; parseJson checks the
 * "_t" tag, then fills id, name and timezone, and toJson writes the same keys back.
 */
package api.model;

import app.remote.ApiModel;
import org.json.JSONException;
import org.json.JSONObject;

public class Company extends ApiModel {
    public Integer id;

    public String name;

    public Timezone timezone;

    public boolean skipTypeCheck = false;

    public Company(JSONObject json) throws Exception {
        typeId = 1017;
        typeName = "G__Company";
        parseJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", typeId);

        json.put("id", id);

        json.put("name", name);

        // A null timezone removes the key through org.json's put, so it is omitted from the
        // output.
        if (timezone == null) {
            json.put("timezone", timezone);
        }
        else {
            json.put("timezone", timezone.toJson());
        }
        return json;
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        // A missing id becomes 0 rather than null.
        id = json.optInt("id");

        if (json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
        }

        if (json.has("timezone") && !json.isNull("timezone")) {
            timezone = new Timezone(json.optJSONObject("timezone"));
        }
    }
}
