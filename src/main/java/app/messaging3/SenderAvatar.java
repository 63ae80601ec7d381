/*
 * Parses a sender avatar as two strings, color and icon, after checking any "_t" tag against 2429.
 * It is only read from JSON and has no toJson.
 */
package app.messaging3;

import app.remote.ApiModel;

import org.json.JSONObject;

public class SenderAvatar extends ApiModel {
    public boolean skipTypeCheck = false;
    public String color;
    public String icon;

    public SenderAvatar(JSONObject obj) throws Exception {
        super();
        this.typeCode = SenderAvatar.TYPE_CODE;
        this.typeName = SenderAvatar.TYPE_NAME;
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
        // Each key is optional: a missing or JSON null value leaves the field null. A non-string
        // value such as a number is kept as its text form.
        if (obj.has("color") && !obj.isNull("color")) {
            this.color = obj.optString("color", null);
        }
        if (obj.has("icon") && !obj.isNull("icon")) {
            this.icon = obj.optString("icon", null);
        }
    }

    final public static int TYPE_CODE = 2429;
    final public static String TYPE_NAME = "Messaging\\Conversations__FileSenderAvatar";
}
