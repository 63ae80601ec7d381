/*
 * Parses the response to a place lookup into one PlaceItem, after checking "_t" against this
 * class's typeCode.
 */
package app.places;

import app.remote.ApiModel;

import org.json.JSONObject;

public class PlacesGetResponse extends ApiModel {

    public PlaceItem place;
    public boolean skipTypeCheck = false;


    public PlacesGetResponse(
            JSONObject json
            ) throws Exception {
        this.typeCode = 1415;
        this.typeName = "RoutePlanning\\Places__GetRe";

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

                        if ( json.has("place") && ! json.isNull("place") ) {
                // PlaceItem parses the nested object; when "place" is missing or JSON null, place
                // stays null.
                this.place = new PlaceItem(json.optJSONObject("place"));
            }
            }

}
