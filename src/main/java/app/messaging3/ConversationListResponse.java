/*
 * Parses a list of conversations. After checking "_t" against 1736, each element of "items"
 * becomes a Conversation, in array order, appended to the list the constructor created.
 */
package app.messaging3;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConversationListResponse extends ApiModel {
    public boolean skipTypeCheck = false;
    public List<Conversation> items;

    public ConversationListResponse(JSONObject obj) throws Exception {
        super();
        // Created before fromJson runs, so a missing or null "items" leaves an empty list rather
        // than null.
        this.items = new ArrayList<>();
        this.typeCode = ConversationListResponse.TYPE_CODE;
        this.typeName = ConversationListResponse.TYPE_NAME;
        this.fromJson(obj);
    }

    public void fromJson(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        if (!skipTypeCheck && obj.has("_t")) {
            int actualType = obj.optInt("_t");
            if (actualType != this.typeCode) {
                throw new Exception("Undefined type "+this.typeCode+"; Check your API SDK version!!!");
            }
        }
        if (obj.has("items") && !obj.isNull("items")) {
            JSONArray arr = obj.optJSONArray("items");
            int count = arr.length();
            for (int i = 0; i < count; i++) {
                // Each Conversation checks its own "_t" against 1723, so one mismatching element
                // throws and aborts the whole list.
                this.items.add(new Conversation(arr.optJSONObject(i)));
            }
        }
    }

    final public static int TYPE_CODE = 1736;
    final public static String TYPE_NAME = "Messaging\\Conversations__GetArrayRe";
}
