/*
 * Maps a vehicle reading of six integer counters and a formatted mileage between JSON and public
 * fields. Unlike most sibling models, each integer here stays null when its key is absent or JSON
 * null, so a missing value can be told apart from 0. The constructor sets the type id and name
 * before parsing, so the "_t" check has a value to compare against.
 */
package models;

import org.json.JSONException;
import org.json.JSONObject;

import api.model.UnitValue;
import app.remote.ApiModel;

public class CarsCan extends ApiModel {
    public boolean ignoreTypeCheck = false;
    public Integer distanceTillService;
    public Integer engineHours;
    public Integer fuelConsumed;
    public Integer fuelLevel;
    public Integer loadOnAxes;
    public Integer mileage;
    /**
     * Nested value, read through UnitValue's JSON constructor and written back through its toJson.
     */
    public UnitValue mileageFormatted;
    
    public
    CarsCan(JSONObject json) throws Exception {
        typeId = 1057;
        typeName = "Cars__Can";
        parseFields(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject result = super.toJson();
        
        result.put("_t", typeId);
        
        result.put("distanceTillService", distanceTillService);
        result.put("engineHours", engineHours);
        result.put("fuelConsumed", fuelConsumed);
        result.put("fuelLevel", fuelLevel);
        result.put("loadOnAxes", loadOnAxes);
        result.put("mileage", mileage);
        // The null guard passes null through instead of calling toJson on a missing object.
        result.put("mileageFormatted", mileageFormatted == null ? mileageFormatted : mileageFormatted.toJson());
        
        return result;
    }

    public void parseFields(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!ignoreTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }
        
        // isNull is true for a missing key and for JSON null, so both give null. Any other value
        // goes through optInt, which still yields 0 for non-numeric text.
        this.distanceTillService = json.isNull("distanceTillService") ? null : json.optInt("distanceTillService");
        this.engineHours = json.isNull("engineHours") ? null : json.optInt("engineHours");
        this.fuelConsumed = json.isNull("fuelConsumed") ? null : json.optInt("fuelConsumed");
        this.fuelLevel = json.isNull("fuelLevel") ? null : json.optInt("fuelLevel");
        this.loadOnAxes = json.isNull("loadOnAxes") ? null : json.optInt("loadOnAxes");
        this.mileage = json.isNull("mileage") ? null : json.optInt("mileage");
        // When the key is absent or null, the field is left as it was, which is null after
        // construction.
        if (json.has("mileageFormatted") && !json.isNull("mileageFormatted")) {
            this.mileageFormatted = new UnitValue(json.optJSONObject("mileageFormatted"));
        }
    }
}
