/*
 * Parses a paged fuel car list response into a list of errors and a list of cars. The constructor
 * first runs PagedResponse's parseJson with the inherited check turned off. It then sets this
 * class's typeCode and parses again through the overriding parseJson, which checks "_t" against
 * that code and fills errors and items.
 */
package app.fuel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Car;
import api.model.Error;
import api.model.PagedResponse;

public class FuelCarArrayResponse extends PagedResponse {

    public boolean skipFuelCarArrayTypeCheck = false;
    public List<Error> errors = new ArrayList<>();
    public List<Car> items = new ArrayList<>();


    public FuelCarArrayResponse(
            JSONObject json
            ) throws Exception {
        // Turned off before the base parse, while typeCode has not yet been set to this class's
        // code.
        this.skipTypeCheck = true;
        super.parseJson(json);
        this.typeCode = 2914;
        this.typeName = "Fuel\\Car__GetArrayRe";

                                        this.parseJson(json);
                    }

    @Override
    public void parseJson(
            JSONObject json
            ) throws Exception {
        if (json == null) {
            return;
        }

        // Uses its own skipFuelCarArrayTypeCheck flag, separate from the inherited skipTypeCheck set above.
        if ( ! this.skipFuelCarArrayTypeCheck &&
                json.has("_t") && json.optInt("_t") != this.typeCode ) {
            throw new Exception("Undefined type " + this.typeCode + "; Check your API SDK version!!!");
        }

                        if( json.has("errors") && ! json.isNull("errors") ) {
                        JSONArray errorsAr = json.optJSONArray("errors");
            // optJSONObject gives null for an element that is not an object, and Error is built
            // from that null as is.
            for(int i = 0; i < errorsAr.length(); i++) {
                this.errors.add(new Error(errorsAr.optJSONObject(i)));
            }
        }
        if( json.has("items") && ! json.isNull("items") ) {
                        JSONArray itemsAr = json.optJSONArray("items");
            for(int i = 0; i < itemsAr.length(); i++) {
                // Cars come from Car.parse, and elements that are not objects reach it as null.
                this.items.add(Car.parse(itemsAr.optJSONObject(i)));
            }
        }
            }

}
