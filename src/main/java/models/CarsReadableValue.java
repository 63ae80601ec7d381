/*
 * Parses one readable value: a timestamp, a group and a key each with its id, and a string value.
 * It has no toJson override. Each field is optional, and an absent or null key leaves that field
 * null.
 */
package models;

import org.json.JSONObject;

import api.model.DateTime;
import app.remote.ApiModel;

public class CarsReadableValue extends ApiModel {
    public boolean ignoreTypeCheck = false;
    public DateTime gmt;
    public String group;
    public String groupId;
    public String key;
    public String keyId;
    public String value;
    
    public
    CarsReadableValue(JSONObject json) throws Exception {
        typeId = 1107;
        typeName = "Cars__ReadableValue";
        parseFields(json);
    }


    public void parseFields(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!ignoreTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }
        
        if (json.has("gmt") && !json.isNull("gmt")) {
            // If "gmt" holds a value that is not an object, optJSONObject gives null, and that
            // null is passed to DateTime.
            this.gmt = new DateTime(json.optJSONObject("gmt"));
        }
        if (json.has("group") && !json.isNull("group")) {
            this.group = json.optString("group", null);
        }
        if (json.has("groupId") && !json.isNull("groupId")) {
            this.groupId = json.optString("groupId", null);
        }
        if (json.has("key") && !json.isNull("key")) {
            this.key = json.optString("key", null);
        }
        if (json.has("keyId") && !json.isNull("keyId")) {
            this.keyId = json.optString("keyId", null);
        }
        if (json.has("value") && !json.isNull("value")) {
            // optString turns a non-string value into its string form, so 42 becomes "42".
            this.value = json.optString("value", null);
        }
    }
}
