/*
 * Parses the items array of a JSON answer into ApiSender contacts in array order. A null json or a
 * missing items array leaves items empty, and a non-object element becomes a sender with only its
 * type name.
 */
package app.messaging.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.messaging2.ApiSender;
import app.remote.ApiModel;

/**
 * The people and cars the user can write to.
 */
public class ContactsArrayResponse extends ApiModel {
    public List<ApiSender> items = new ArrayList<>();

    public ContactsArrayResponse(JSONObject json) {
        typeName = "Messaging\\Contacts__GetArrayRe";
        JSONArray array = json == null ? null : json.optJSONArray("items");
        for (int i = 0; array != null && i < array.length(); i++) items.add(new ApiSender(array.optJSONObject(i)));
    }
}
