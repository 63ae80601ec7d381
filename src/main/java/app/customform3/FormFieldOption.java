/*
 * Models one selectable option of a form field as an id and a name. It is built only from JSON and
 * is written back by toJson under the "_t" tag 2112.
 */
package app.customform3;

import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FormFieldOption extends ApiModel {
    public boolean skipTypeCheck = false;
    public Integer id;
    public String name;

    public FormFieldOption(JSONObject obj) throws Exception {
        super();
        this.typeCode = FormFieldOption.TYPE_CODE;
        this.typeName = FormFieldOption.TYPE_NAME;
        this.fromJson(obj);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject obj = super.toJson();
        obj.put("_t", this.typeCode);
        obj.put("id", this.id);
        obj.put("name", this.name);
        return obj;
    }

    public void fromJson(JSONObject obj) throws Exception {
        // A null argument returns before id is assigned, so id stays null only in this case.
        if (obj == null) {
            return;
        }
        if (!skipTypeCheck && obj.has("_t")) {
            int actualType = obj.optInt("_t");
            if (actualType != this.typeCode) {
                throw new Exception("Undefined type "+this.typeCode+"; Check your API SDK version!!!");
            }
        }
        // Unlike name, id is never left null by parsing: a missing, null or non-numeric "id"
        // becomes 0.
        this.id = obj.optInt("id");
        if (obj.has("name") && !obj.isNull("name")) {
            this.name = obj.optString("name", null);
        }
    }

    final public static int TYPE_CODE = 2112;
    final public static String TYPE_NAME = "CustomForm__FieldOption";
}
