package socket;

import org.json.JSONObject;

import models.CarsTemperatureSensorItem;

/**
 * A sensor reading the socket pushes (1503): a temperature sensor item of one car.
 */
public class TemperatureReading extends CarsTemperatureSensorItem {
    public Integer carId;

    public TemperatureReading(JSONObject json) throws Exception {
        super(null);
        ignoreTypeCheck = true;
        parseFields(json);
        carId = json == null || json.isNull("carId") ? null : json.optInt("carId");
    }
}
