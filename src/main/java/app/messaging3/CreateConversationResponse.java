/*
 * Parses the reply to creating a conversation. It has the same shape as the listing reply, an
 * "items" array of Conversation entries, but uses type code 1724 instead of 1736.
 */
package app.messaging3;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreateConversationResponse extends ApiModel {
    public boolean skipTypeCheck = false;
    public List<Conversation> items;

    public CreateConversationResponse(JSONObject obj) throws Exception {
        super();
        // Must exist before fromJson appends to it; when "items" is absent the list stays empty.
        this.items = new ArrayList<>();
        this.typeCode = CreateConversationResponse.TYPE_CODE;
        this.typeName = CreateConversationResponse.TYPE_NAME;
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
                // Elements are appended in array order, and each one is checked on its own against
                // the Conversation code 1723.
                this.items.add(new Conversation(arr.optJSONObject(i)));
            }
        }
    }

    final public static int TYPE_CODE = 1724;
    final public static String TYPE_NAME = "Messaging\\Conversations__CreateRe";
}
