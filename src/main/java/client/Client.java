/*
 * Converts a company client between JSON and fields: the JSON constructor reads each key as
 * nullable, and toJson writes each field back under the same key, plus the type id as _t.
 */
package client;

import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A client of the company (Company\Client__Item).
 */
public class Client extends ApiModel {
    public Integer id;
    public String name;
    public String address;
    public String comments;
    public String email;
    public String phone;

    public Client() {
        typeId = 1207;
        typeName = "Company\\Client__Item";
    }

    public Client(JSONObject json) {
        // Runs first, so a client built from JSON carries the same typeId and typeName as an empty
        // one.
        this();
        if (json == null) return;
        // A missing or JSON-null id stays null rather than becoming optInt's 0.
        id = json.isNull("id") ? null : json.optInt("id");
        name = string(json, "name");
        address = string(json, "address");
        comments = string(json, "comments");
        email = string(json, "email");
        phone = string(json, "phone");
    }

    private static String string(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", typeId);
        json.put("id", id);
        json.put("name", name);
        json.put("address", address);
        json.put("comments", comments);
        json.put("email", email);
        json.put("phone", phone);
        return json;
    }
}
