/*
 * Describes the sender attached to a shared file: a type string, an id and a nested SenderData.
 * SenderData is built through its own JSON constructor after the "_t" check against 2425.
 */
package app.messaging3;

import app.remote.ApiModel;

import org.json.JSONObject;

public class FileSender extends ApiModel {
    public boolean skipTypeCheck = false;
    public SenderData data;
    public Integer id;
    public String type;

    public FileSender(JSONObject obj) throws Exception {
        super();
        this.typeCode = FileSender.TYPE_CODE;
        this.typeName = FileSender.TYPE_NAME;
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
        // The nested constructor repeats the "_t" check with its own code, 2424.
        if (obj.has("data") && !obj.isNull("data")) {
            this.data = new SenderData(obj.optJSONObject("data"));
        }
        // A missing or non-numeric "id" becomes 0 rather than null, while type and data stay null
        // when absent.
        this.id = obj.optInt("id");
        if (obj.has("type") && !obj.isNull("type")) {
            this.type = obj.optString("type", null);
        }
    }

    final public static int TYPE_CODE = 2425;
    final public static String TYPE_NAME = "Messaging\\Conversations__FileSender";
}
