/*
 * Reads an address from a JSON object into public fields and writes it back out. The constructor
 * sets typeId 1211 before populate runs, so populate checks the incoming "_t" against 1211; toJson
 * builds on the base model's JSON and nests the point through its own toJson.
 */
package api.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.remote.ApiModel;

public class Address2 extends ApiModel {
    /**
     * Initializers run before the constructor body, so this is still false during the
     * constructor's populate call and only bypasses the type check on later populate calls.
     */
    public boolean skipTypeCheck = false;

    public String city;
    public String countryCode;
    public String name;
    public GeoPoint point;
    public String zipCode;

    public Address2(JSONObject src) throws Exception {
        this.typeId = 1211;
        this.typeName = "G__Address";
        populate(src);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", this.typeId);
        json.put("city", this.city);
        json.put("countryCode", this.countryCode);
        json.put("name", this.name);
        if (this.point == null) {
            json.put("point", this.point);
        } else {
            json.put("point", this.point.toJson());
        }
        json.put("zipCode", this.zipCode);
        return json;
    }

    public void populate(JSONObject src) throws Exception {
        if (src != null) {
            // Input with no "_t" at all is accepted; {"_t":1007} would throw, and the message
            // names 1211 rather than the received code.
            if (this.skipTypeCheck || !src.has("_t") || src.optInt("_t") == this.typeId) {
                if (src.has("city") && !src.isNull("city")) {
                    this.city = src.optString("city", null);
                }
                if (src.has("countryCode") && !src.isNull("countryCode")) {
                    this.countryCode = src.optString("countryCode", null);
                }
                if (src.has("name") && !src.isNull("name")) {
                    this.name = src.optString("name", null);
                }
                // A missing or JSON-null key leaves the field at its current value rather than
                // clearing it.
                if (src.has("point") && !src.isNull("point")) {
                    this.point = new GeoPoint(src.optJSONObject("point"));
                }
                if (src.has("zipCode") && !src.isNull("zipCode")) {
                    this.zipCode = src.optString("zipCode", null);
                    return;
                }
                return;
            }
            throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
        }
    }
}
