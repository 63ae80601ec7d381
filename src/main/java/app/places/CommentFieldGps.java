/*
 * Models a GPS comment field: an address string and a GeoPoint, read from JSON after the usual
 * "_t" check against this class's typeCode. Keys that are missing or JSON null leave their fields
 * null.
 */
package app.places;

import app.remote.ApiModel;

import org.json.JSONObject;

import api.model.GeoPoint;

public class CommentFieldGps extends ApiModel {

    public String address;
    public GeoPoint point;
    public boolean skipTypeCheck = false;


    public CommentFieldGps(
            JSONObject json
            ) throws Exception {
        this.typeCode = 1273;
        this.typeName = "RoutePlanning\\Places__CommentFieldGps";

        this.fromJson(json);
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

                        if ( json.has("address") && ! json.isNull("address") ) {
                this.address = json.optString("address", null);
            }
                        if ( json.has("point") && ! json.isNull("point") ) {
                // GeoPoint parses the nested object; no point is built when "point" is absent.
                this.point = new GeoPoint(json.optJSONObject("point"));
            }
            }

}
