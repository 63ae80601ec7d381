/*
 * Models one custom-form field that is both parsed from and written back to JSON: descriptive
 * strings, an optional order and a list of FormFieldOption choices. The JSON constructor creates
 * the empty option list and sets the type code, then calls fromJson. fromJson checks any "_t" tag
 * against TYPE_CODE 2077 and copies each present key. toJson writes the options under "values",
 * the same key fromJson reads, so a parsed field can be written back under the same keys.
 */
package app.customform3;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormField extends ApiModel {
    /**
     * Only read inside fromJson. The JSON constructor runs fromJson while this is still false, so
     * setting it affects only later explicit fromJson calls.
     */
    public boolean skipTypeCheck = false;

    public String description;
    public String field;
    public String name;
    public Integer order;
    public String type;
    public List<FormFieldOption> options;

    public FormField() {
        super();
        this.options = new ArrayList<>();
        this.typeCode = FormField.TYPE_CODE;
        this.typeName = FormField.TYPE_NAME;
    }

    public FormField(JSONObject obj) throws Exception {
        super();
        // Must come before fromJson, which adds to this list rather than replacing it.
        this.options = new ArrayList<>();
        this.typeCode = FormField.TYPE_CODE;
        this.typeName = FormField.TYPE_NAME;
        this.fromJson(obj);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject obj = super.toJson();
        obj.put("_t", this.typeCode);
        obj.put("description", this.description);
        obj.put("field", this.field);
        obj.put("name", this.name);
        obj.put("order", this.order);
        obj.put("type", this.type);
        JSONArray arrOfOptions = new JSONArray();
        for (FormFieldOption option : this.options) {
            arrOfOptions.put(option.toJson());
        }
        obj.put("values", arrOfOptions);
        return obj;
    }

    public void fromJson(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        // A missing "_t" passes. A present one that is not a number reads as 0 and fails the
        // match, and the message names the expected code rather than the received one.
        if (!skipTypeCheck && obj.has("_t")) {
            int actualType = obj.optInt("_t");
            if (actualType != this.typeCode) {
                throw new Exception("Undefined type "+this.typeCode+"; Check your API SDK version!!!");
            }
        }
        if (obj.has("description") && !obj.isNull("description")) {
            this.description = obj.optString("description", null);
        }
        if (obj.has("field") && !obj.isNull("field")) {
            this.field = obj.optString("field", null);
        }
        if (obj.has("name") && !obj.isNull("name")) {
            this.name = obj.optString("name", null);
        }
        // A missing or null "order" gives null, {"order": 3} gives 3, and a non-numeric value
        // gives 0.
        this.order = (obj.isNull("order") ? null : obj.optInt("order"));
        if (obj.has("type") && !obj.isNull("type")) {
            this.type = obj.optString("type", null);
        }
        if (obj.has("values") && !obj.isNull("values")) {
            JSONArray arr = obj.optJSONArray("values");
            int count = arr.length();
            for (int i = 0; i < count; i++) {
                this.options.add(new FormFieldOption(arr.optJSONObject(i)));
            }
        }
    }

    final public static int TYPE_CODE = 2077;
    final public static String TYPE_NAME = "CustomForm__Field";
}
