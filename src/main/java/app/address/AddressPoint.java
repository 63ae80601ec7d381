/*
 * Models an address point: its language, a GeoPoint and a source, read from and written to JSON.
 * The constructor sets typeCode before fromJson so that a mismatched "_t" throws, and the nested
 * GeoPoint is built from and serialised through its own JSON methods.
 */
package app.address;

import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

import api.model.GeoPoint;

public class AddressPoint extends ApiModel {

    public String language;
    /**
     * Filled only when "point" is a non-null JSON value; otherwise it stays null.
     */
    public GeoPoint point;
    public String source;
    public boolean skipTypeCheck = false;


    public AddressPoint(
            JSONObject json
            ) throws Exception {
        this.typeCode = 2138;
        this.typeName = "Address__Point";

        this.fromJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {

        JSONObject result = super.toJson();
            result.put("_t", this.typeCode);
        result.put("lang", this.language);
        // Putting null removes the key in org.json, so a missing point produces no "point" entry.
        if (this.point == null) {
            result.put("point", this.point);
        } else {
            result.put("point", this.point.toJson());
        }
        result.put("source", this.source);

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

                        // The wire key is "lang", the field is language; toJson writes it back
                        // under the same key.
                        if ( json.has("lang") && ! json.isNull("lang") ) {
                this.language = json.optString("lang", null);
            }
                        if ( json.has("point") && ! json.isNull("point") ) {
                this.point = new GeoPoint(json.optJSONObject("point"));
            }
                        if ( json.has("source") && ! json.isNull("source") ) {
                this.source = json.optString("source", null);
            }
            }

}
