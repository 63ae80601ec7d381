/*
 * Holds one named address field that is read from JSON and written back to it, with "name" and
 * "val" as the wire keys for name and value. The constructor sets typeCode before it calls
 * fromJson, so the "_t" check runs against this class's code.
 */
package app.address;

import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressField extends ApiModel {

    public String name;
    public String value;
    /**
     * Field initialisers run before the constructor body, so this is still false during the
     * constructor's own parse and only affects later fromJson calls.
     */
    public boolean skipTypeCheck = false;


    public AddressField(
            JSONObject json
            ) throws Exception {
        this.typeCode = 2140;
        this.typeName = "Address__Field";

        this.fromJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {

        JSONObject result = super.toJson();
            result.put("_t", this.typeCode);
        result.put("name", this.name);
        result.put("val", this.value);

        return result;
    }

    public void fromJson(
            JSONObject json
            ) throws Exception {
        if (json == null) {
            return;
        }

        // A JSON object without "_t" passes; only one that is present and differs from typeCode
        // throws.
        if ( ! this.skipTypeCheck &&
                json.has("_t") && json.optInt("_t") != this.typeCode ) {
            throw new Exception("Undefined type " + this.typeCode + "; Check your API SDK version!!!");
        }

                        // A missing key or a JSON null leaves the current value in place rather
                        // than clearing it.
                        if ( json.has("name") && ! json.isNull("name") ) {
                this.name = json.optString("name", null);
            }
                        if ( json.has("val") && ! json.isNull("val") ) {
                this.value = json.optString("val", null);
            }
            }

}
