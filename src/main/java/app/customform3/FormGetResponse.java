/*
 * Parses a response that wraps a single FormItem. After the "_t" check against 2070, the nested
 * "item" object goes to the FormItem constructor, which runs its own type check against 2067.
 */
package app.customform3;

import app.remote.ApiModel;

import org.json.JSONObject;

public class FormGetResponse extends ApiModel {
    public boolean skipTypeCheck = false;
    public FormItem item;

    public FormGetResponse(JSONObject obj) throws Exception {
        super();
        this.typeCode = FormGetResponse.TYPE_CODE;
        this.typeName = FormGetResponse.TYPE_NAME;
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
        // When "item" is missing or JSON null, item stays null, so callers must check it before
        // use.
        if (obj.has("item") && !obj.isNull("item")) {
            this.item = new FormItem(obj.optJSONObject("item"));
        }
    }

    final public static int TYPE_CODE = 2070;
    final public static String TYPE_NAME = "CustomForm__GetRe";
}
