/*
 * Maps a vehicle routing profile between JSON and public fields: dimensions, weights, axle and
 * trailer counts, costs, a currency symbol and a type label. Parsing fills each numeric field with
 * 0 when its key is missing, so after construction only costCurrencySymbol and type can be null.
 * toJson writes each field back under the key parseFields reads, plus "_t".
 */
package models;

import org.json.JSONException;
import org.json.JSONObject;

import app.remote.ApiModel;

public class CarsNavigationProfile extends ApiModel {
    public boolean ignoreTypeCheck = false;
    public Integer axleWeight;
    public String costCurrencySymbol;
    /**
     * The four Float fields are read as doubles and narrowed to float.
     */
    public Float costPerHour;
    public Float costPerKm;
    public Float maxCapacityUnits;
    public Float maxCapacityWeight;
    public Integer maxHeight;
    public Integer maxSpeed;
    public Integer noOfTrailer;
    public Integer noOfTrailerAxles;
    public Integer noOfVehicleAxles;
    public Integer totalVehicleLength;
    public Integer totalWeight;
    public String type;
    public Integer vehicleWidth;
    
    public
    CarsNavigationProfile(JSONObject json) throws Exception {
        typeId = 1552;
        typeName = "Cars__NavigationProfile";
        parseFields(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject result = super.toJson();
        
        result.put("_t", typeId);
        
        // A field set to null by a caller is not written as JSON null; put with a null value drops
        // the key instead.
        result.put("axleWeight", axleWeight);
        result.put("costCurrencySymbol", costCurrencySymbol);
        result.put("costPerHour", costPerHour);
        result.put("costPerKm", costPerKm);
        result.put("maxCapacityUnits", maxCapacityUnits);
        result.put("maxCapacityWeight", maxCapacityWeight);
        result.put("maxHeight", maxHeight);
        result.put("maxSpeed", maxSpeed);
        result.put("noOfTrailer", noOfTrailer);
        result.put("noOfTrailerAxles", noOfTrailerAxles);
        result.put("noOfVehicleAxles", noOfVehicleAxles);
        result.put("totalVehicleLength", totalVehicleLength);
        result.put("totalWeight", totalWeight);
        result.put("type", type);
        result.put("vehicleWidth", vehicleWidth);
        
        return result;
    }

    public void parseFields(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!ignoreTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }
        
        // axleWeight and the other optInt fields read 0 when the key is absent, so a real 0 cannot
        // be told apart from a missing value.
        this.axleWeight = json.optInt("axleWeight");
        if (json.has("costCurrencySymbol") && !json.isNull("costCurrencySymbol")) {
            this.costCurrencySymbol = json.optString("costCurrencySymbol", null);
        }
        // optDouble defaults to 0.0 for a missing or non-numeric value. The float cast keeps about
        // seven significant digits, so 12.3456789 becomes about 12.345679.
        this.costPerHour = (float)json.optDouble("costPerHour", 0.0);
        this.costPerKm = (float)json.optDouble("costPerKm", 0.0);
        this.maxCapacityUnits = (float)json.optDouble("maxCapacityUnits", 0.0);
        this.maxCapacityWeight = (float)json.optDouble("maxCapacityWeight", 0.0);
        this.maxHeight = json.optInt("maxHeight");
        this.maxSpeed = json.optInt("maxSpeed");
        this.noOfTrailer = json.optInt("noOfTrailer");
        this.noOfTrailerAxles = json.optInt("noOfTrailerAxles");
        this.noOfVehicleAxles = json.optInt("noOfVehicleAxles");
        this.totalVehicleLength = json.optInt("totalVehicleLength");
        this.totalWeight = json.optInt("totalWeight");
        // type keeps its prior value, which is null in the constructor, when the key is absent or
        // null.
        if (json.has("type") && !json.isNull("type")) {
            this.type = json.optString("type", null);
        }
        this.vehicleWidth = json.optInt("vehicleWidth");    
    }
}
