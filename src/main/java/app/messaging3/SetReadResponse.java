/*
 * Parses a one-field reply holding the raw "statusChangedGmt" string, after checking any "_t" tag
 * against 1965.
 */
package app.messaging3;

import app.remote.ApiModel;

import org.json.JSONObject;

public class SetReadResponse extends ApiModel {
    public boolean skipTypeCheck = false;
    public String statusChangedGmt;

    public SetReadResponse(JSONObject obj) throws Exception {
        super();
        this.typeCode = SetReadResponse.TYPE_CODE;
        this.typeName = SetReadResponse.TYPE_NAME;
        this.fromJson(obj);
    }

    public void fromJson(JSONObject obj) throws Exception {
        // A null object returns at once, leaving statusChangedGmt null.
        if (obj == null) {
            return;
        }
        if (!skipTypeCheck && obj.has("_t")) {
            int actualType = obj.optInt("_t");
            if (actualType != this.typeCode) {
                throw new Exception("Undefined type "+this.typeCode+"; Check your API SDK version!!!");
            }
        }
        // The text is stored unparsed, so callers must convert it to a time themselves. A missing
        // or null key leaves the field null.
        if (obj.has("statusChangedGmt") && !obj.isNull("statusChangedGmt")) {
            this.statusChangedGmt = obj.optString("statusChangedGmt", null);
        }
    }

    final public static int TYPE_CODE = 1965;
    final public static String TYPE_NAME = "Messaging\\Conversations__SetReadRe";
}
