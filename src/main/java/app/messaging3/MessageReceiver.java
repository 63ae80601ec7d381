/*
 * Builds the outgoing form of a message receiver: set id and type on a no-argument instance, then
 * toJson writes them with "_t" 1720.
 */
package app.messaging3;

import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends ApiModel {
    public boolean skipTypeCheck = false;
    public Integer id;
    public String type;

    public MessageReceiver() {
        super();
        this.typeCode = MessageReceiver.TYPE_CODE;
        this.typeName = MessageReceiver.TYPE_NAME;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject obj = super.toJson();
        // A null id or type is left out of the output, since put with a null value removes the
        // key.
        obj.put("_t", this.typeCode);
        obj.put("id", this.id);
        obj.put("type", this.type);
        return obj;
    }

    final public static int TYPE_CODE = 1720;
    final public static String TYPE_NAME = "Messaging\\Conversations__Receiver";
}
