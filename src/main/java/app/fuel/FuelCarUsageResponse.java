/*
 * Parses a fuel car usage response into a list of errors and a single UnitValue item. The
 * constructor sets typeCode, then fromJson rejects a mismatched "_t" and fills only the keys that
 * are present and not JSON null.
 */
package app.fuel;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Error;
import api.model.UnitValue;

public class FuelCarUsageResponse extends ApiModel {

    /**
     * Only appended to, never cleared, so it keeps the entries from earlier fromJson calls on the
     * same object.
     */
    public List<Error> errors = new ArrayList<>();
    public UnitValue item;
    public boolean skipTypeCheck = false;


    public FuelCarUsageResponse(
            JSONObject json
            ) throws Exception {
        this.typeCode = 3034;
        this.typeName = "Fuel\\Car__GetUsageRe";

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

                if( json.has("errors") && ! json.isNull("errors") ) {
                        JSONArray errorsAr = json.optJSONArray("errors");
            for(int i = 0; i < errorsAr.length(); i++) {
                this.errors.add(new Error(errorsAr.optJSONObject(i)));
            }
        }
                        // A missing or null "item" leaves item null; otherwise UnitValue parses
                        // the sub-object.
                        if ( json.has("item") && ! json.isNull("item") ) {
                this.item = new UnitValue(json.optJSONObject("item"));
            }
            }

}
