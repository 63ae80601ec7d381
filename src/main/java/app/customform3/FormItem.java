/*
 * Models a whole custom form: ids, timestamps kept as raw strings, cost and currency, a category,
 * a creator, two signature fields and an ordered list of FormField entries. Both constructors
 * create the empty fields list first, and the JSON one then runs fromJson. fromJson reads each key
 * and builds nested objects through their own JSON constructors, each checking its own "_t" code,
 * so a mismatch anywhere inside aborts the whole parse. toJson writes each property back under the
 * same keys, recursing into the nested objects.
 */
package app.customform3;

import app.remote.ApiModel;
import app.customform.CustomFormCategoryItem;
import api.model.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormItem extends ApiModel {
    public boolean skipTypeCheck = false;

    public CustomFormCategoryItem category;
    public Integer categoryId;
    public FormField clientSignature;
    /**
     * Stored as float, so the double read from JSON is narrowed: 16777217 comes back as 16777216.
     */
    public Float costs;
    public String createdAt;
    public User creator;
    public Integer creatorId;
    public String currency;
    public FormField driverSignature;
    public List<FormField> fields;
    public Integer id;
    public String modifiedAt;
    public String name;

    public FormItem() {
        super();
        this.fields = new ArrayList<>();
        this.typeCode = FormItem.TYPE_CODE;
        this.typeName = FormItem.TYPE_NAME;
    }

    public FormItem(JSONObject obj) throws Exception {
        super();
        this.fields = new ArrayList<>();
        this.typeCode = FormItem.TYPE_CODE;
        this.typeName = FormItem.TYPE_NAME;
        this.fromJson(obj);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject obj = super.toJson();
        obj.put("_t", this.typeCode);
        // org.json's put with a null value removes the key, so absent nested objects are left out
        // of the output rather than written as JSON null.
        if (this.category == null) {
            obj.put("category", this.category);
        } else {
            obj.put("category", this.category.toJson());
        }
        obj.put("categoryId", this.categoryId);
        if (this.clientSignature == null) {
            obj.put("clientSignature", this.clientSignature);
        } else {
            obj.put("clientSignature", this.clientSignature.toJson());
        }
        obj.put("costs", this.costs);
        obj.put("createdAt", this.createdAt);
        if (this.creator == null) {
            obj.put("creator", this.creator);
        } else {
            obj.put("creator", this.creator.toJson());
        }
        obj.put("creatorId", this.creatorId);
        obj.put("currency", this.currency);
        if (this.driverSignature == null) {
            obj.put("driverSignature", this.driverSignature);
        } else {
            obj.put("driverSignature", this.driverSignature.toJson());
        }
        // The array is always written, as [] when there are no fields, so unlike the nested
        // objects this key is never dropped.
        JSONArray arrOfFields = new JSONArray();
        for (FormField field : this.fields) {
            arrOfFields.put(field.toJson());
        }
        obj.put("fields", arrOfFields);
        obj.put("id", this.id);
        obj.put("modifiedAt", this.modifiedAt);
        obj.put("name", this.name);
        return obj;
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
        if (obj.has("category") && !obj.isNull("category")) {
            this.category = new CustomFormCategoryItem(obj.optJSONObject("category"));
        }
        // A missing or null key gives null for this and the other id-style integers, while a
        // non-numeric value gives 0.
        this.categoryId = (obj.isNull("categoryId") ? null : obj.optInt("categoryId"));
        // Both signature entries are parsed as full FormField objects, each with its own "_t"
        // check against 2077.
        if (obj.has("clientSignature") && !obj.isNull("clientSignature")) {
            this.clientSignature = new FormField(obj.optJSONObject("clientSignature"));
        }
        // A missing or null "costs" falls back to 0.0, so costs is never null after parsing.
        this.costs = (float) (obj.optDouble("costs", 0.0));
        if (obj.has("createdAt") && !obj.isNull("createdAt")) {
            this.createdAt = obj.optString("createdAt", null);
        }
        if (obj.has("creator") && !obj.isNull("creator")) {
            this.creator = new User(obj.optJSONObject("creator"));
        }
        this.creatorId = (obj.isNull("creatorId") ? null : obj.optInt("creatorId"));
        if (obj.has("currency") && !obj.isNull("currency")) {
            this.currency = obj.optString("currency", null);
        }
        if (obj.has("driverSignature") && !obj.isNull("driverSignature")) {
            this.driverSignature = new FormField(obj.optJSONObject("driverSignature"));
        }
        // Each element goes through the FormField JSON constructor in array order and is appended
        // to the list created by the constructor.
        if (obj.has("fields") && !obj.isNull("fields")) {
            JSONArray arr = obj.optJSONArray("fields");
            int count = arr.length();
            for (int i = 0; i < count; i++) {
                this.fields.add(new FormField(arr.optJSONObject(i)));
            }
        }
        this.id = (obj.isNull("id") ? null : obj.optInt("id"));
        if (obj.has("modifiedAt") && !obj.isNull("modifiedAt")) {
            this.modifiedAt = obj.optString("modifiedAt", null);
        }
        if (obj.has("name") && !obj.isNull("name")) {
            this.name = obj.optString("name", null);
        }
    }

    final public static int TYPE_CODE = 2067;
    final public static String TYPE_NAME = "CustomForm__Item";
}
