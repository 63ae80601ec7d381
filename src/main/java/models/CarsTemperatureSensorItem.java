/*
 * Parses one temperature sensor reading: two temperature scales, a timestamp, a sensor id, a name,
 * a title and a display value. Numeric fields default to 0 when missing, so a missing reading
 * looks the same as 0 degrees. The string and timestamp fields stay null instead.
 */
package models;

import org.json.JSONObject;

import api.model.DateTime;
import app.remote.ApiModel;

public class CarsTemperatureSensorItem extends ApiModel {
    public boolean ignoreTypeCheck = false;
    public Float celsius;
    public Float fahrenheit;
    public DateTime gmt;
    public String name;
    public Integer sensorId;
    public String title;
    public String value;
    
    public
    CarsTemperatureSensorItem(JSONObject json) throws Exception {
        typeId = 1621;
        typeName = "Cars__TemperatureSensorItem";
        parseFields(json);
    }

    public void parseFields(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!ignoreTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }
        
        // celsius and fahrenheit are read independently, with neither derived from the other. Each
        // is narrowed from double to float.
        this.celsius = (float)json.optDouble("celsius", 0.0);
        this.fahrenheit = (float)json.optDouble("fahrenheit", 0.0);
        if (json.has("gmt") && !json.isNull("gmt")) {
            this.gmt = new DateTime(json.optJSONObject("gmt"));
        }
        if (json.has("name") && !json.isNull("name")) {
            this.name = json.optString("name", null);
        }
        // sensorId becomes 0 when missing or non-numeric.
        this.sensorId = json.optInt("sensorId");
        if (json.has("title") && !json.isNull("title")) {
            this.title = json.optString("title", null);
        }
        if (json.has("value") && !json.isNull("value")) {
            this.value = json.optString("value", null);
        }
    }
}
