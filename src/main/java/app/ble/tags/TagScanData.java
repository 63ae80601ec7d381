/*
 * Holds the readings from one tag scan: battery voltage, humidity, signal strength and
 * temperature. The constructor sets the type code before fromJson checks "_t" and reads the four
 * values, and toJson writes them back under the same keys.
 */
package app.ble.tags;

import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

public class TagScanData extends ApiModel {

    public Float batteryVoltage = null;
    public Float humidity = null;
    public Integer rssi = null;
    public Integer temperature = null;

    public boolean skipTypeCheck = false;

    public TagScanData(JSONObject json) throws Exception {
        _t = 2212;
        _o = "BleTags__ScanData";
        fromJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", _t);
        json.put("batteryVoltage", batteryVoltage);
        json.put("humidity", humidity);
        json.put("rssi", rssi);
        json.put("temperature", temperature);
        return json;
    }

    public void fromJson(JSONObject json) throws Exception {
        if (json == null)
            return;
        if (!skipTypeCheck && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != _t)
                throw new Exception("Undefined type " + _t + "; Check your API SDK version!!!");
        }
        // Missing or non-numeric voltage and humidity become 0.0f, never null, and are narrowed
        // from double to float.
        batteryVoltage = (float)json.optDouble("batteryVoltage", 0.0);
        humidity = (float)json.optDouble("humidity", 0.0);
        // Unlike the two values above, rssi and temperature stay null when the key is absent or
        // JSON null.
        rssi = json.isNull("rssi") ? null : json.optInt("rssi");
        temperature = json.isNull("temperature") ? null : json.optInt("temperature");
    }

}
