/*
 * Maps a group of placed objects, with display color and icon, an owning company and a user,
 * between JSON and fields. The constructor stamps the tag and parses; company goes through its
 * constructor, which checks its own tag, while user goes through User.parse. toJson writes the
 * same keys back, nesting both objects' own JSON.
 */
package api.model;

import app.remote.ApiModel;
import org.json.JSONException;
import org.json.JSONObject;

public class ObjectGroup extends ApiModel {
    public String color;

    public Company company;

    public String icon;

    public Integer id;

    public Boolean isPrivate;

    public String name;

    public User user;

    public boolean skipTypeCheck = false;

    public ObjectGroup(JSONObject json) throws Exception {
        typeId = 1032;
        typeName = "G__ObjectGroup";
        parseJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", typeId);

        json.put("color", color);

        // A null company or user is left out because org.json's put removes null values.
        if (company == null) {
            json.put("company", company);
        }
        else {
            json.put("company", company.toJson());
        }

        json.put("icon", icon);

        json.put("id", id);

        json.put("isPrivate", isPrivate);

        json.put("name", name);

        if (user == null) {
            json.put("user", user);
        }
        else {
            json.put("user", user.toJson());
        }
        return json;
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        // color and icon are stored as raw strings with no format check.
        if (json.has("color") && !json.isNull("color")) {
            color = json.optString("color", null);
        }

        if (json.has("company") && !json.isNull("company")) {
            company = new Company(json.optJSONObject("company"));
        }

        if (json.has("icon") && !json.isNull("icon")) {
            icon = json.optString("icon", null);
        }

        // id becomes 0 when absent while isPrivate becomes null, so only isPrivate tells missing
        // apart from false.
        id = json.optInt("id");

        isPrivate = json.isNull("isPrivate") ? null : json.optBoolean("isPrivate");

        if (json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
        }

        if (json.has("user") && !json.isNull("user")) {
            user = User.parse(json.optJSONObject("user"));
        }
    }
}
