/*
 * Parses the details of a file sender: ids, a title, a subtitle, a type string and a nested
 * SenderAvatar built through its own JSON constructor. Any "_t" tag is first checked against 2424.
 */
package app.messaging3;

import app.remote.ApiModel;

import org.json.JSONObject;

public class SenderData extends ApiModel {
    public boolean skipTypeCheck = false;
    public Integer accountUserId;
    public SenderAvatar avatar;
    public Integer id;
    public String subtitle;
    public String title;
    public String type;

    public SenderData(JSONObject obj) throws Exception {
        super();
        this.typeCode = SenderData.TYPE_CODE;
        this.typeName = SenderData.TYPE_NAME;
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
        // accountUserId and id come from plain optInt, so they are 0, never null, when missing or
        // non-numeric. The string fields instead stay null.
        this.accountUserId = obj.optInt("accountUserId");
        if (obj.has("avatar") && !obj.isNull("avatar")) {
            // A missing avatar leaves the field null; a present one is checked on its own against
            // code 2429.
            this.avatar = new SenderAvatar(obj.optJSONObject("avatar"));
        }
        this.id = obj.optInt("id");
        if (obj.has("subtitle") && !obj.isNull("subtitle")) {
            this.subtitle = obj.optString("subtitle", null);
        }
        if (obj.has("title") && !obj.isNull("title")) {
            this.title = obj.optString("title", null);
        }
        if (obj.has("type") && !obj.isNull("type")) {
            this.type = obj.optString("type", null);
        }
    }

    final public static int TYPE_CODE = 2424;
    final public static String TYPE_NAME = "Messaging\\Conversations__FileSenderData";
}
