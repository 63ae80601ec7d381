/*
 * Models an address item: a list of fields, an optional point, text and an update stamp, all
 * converted to and from JSON. fromJson builds nested AddressField and AddressPoint objects from
 * the sub-objects, and each of them runs its own "_t" check. toJson calls their toJson in turn, so
 * the whole tree is written by one call.
 */
package app.address;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressItem2 extends ApiModel {

    /**
     * Only fromJson appends to this list and nothing clears it, so a second fromJson on the same
     * object adds its fields after the existing ones.
     */
    public List<AddressField> fields = new ArrayList<>();
    public AddressPoint point;
    public String text;
    public String updated;
    public boolean skipTypeCheck = false;


    public AddressItem2(
            JSONObject json
            ) throws Exception {
        this.typeCode = 2139;
        this.typeName = "Address__Item";

        this.fromJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {

        JSONObject result = super.toJson();
            result.put("_t", this.typeCode);
        JSONArray fieldsJson = new JSONArray();
        for (AddressField field : this.fields) {
            fieldsJson.put(field.toJson());
        }
        result.put("fields", fieldsJson);
        // org.json removes a key when it is put with a null value, so a missing point produces no
        // "point" entry at all.
        if (this.point == null) {
            result.put("point", this.point);
        } else {
            result.put("point", this.point.toJson());
        }
        result.put("text", this.text);
        result.put("updated", this.updated);

        return result;
    }

    public void fromJson(
            JSONObject json
            ) throws Exception {
        if (json == null) {
            return;
        }

        if ( ! this.skipTypeCheck &&
                json.has("_t") && json.optInt("_t") != this.typeCode ) {
            throw new Exception("Undefined type " + this.typeCode + "; Check your API SDK version!!!");
        }

                if( json.has("fields") && ! json.isNull("fields") ) {
                        JSONArray fieldsAr = json.optJSONArray("fields");
            // optJSONObject gives null for an element that is not an object. AddressField's
            // fromJson then returns at once, so the list gains an entry whose name and value are
            // null.
            for(int i = 0; i < fieldsAr.length(); i++) {
                this.fields.add(new AddressField(fieldsAr.optJSONObject(i)));
            }
        }
                        if ( json.has("point") && ! json.isNull("point") ) {
                this.point = new AddressPoint(json.optJSONObject("point"));
            }
                        if ( json.has("text") && ! json.isNull("text") ) {
                this.text = json.optString("text", null);
            }
                        if ( json.has("updated") && ! json.isNull("updated") ) {
                this.updated = json.optString("updated", null);
            }
            }

}
