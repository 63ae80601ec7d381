/*
 * Holds one gritter sensor reading, mapping snake_case JSON keys such as "air_temp" to fields and
 * back. Missing values are handled in two ways: some fields fall back to 0, while others stay
 * null.
 */
package app.report;

import app.remote.ApiModel;

public class GritterDataItem extends ApiModel {
    public boolean ignoreType = false;

    public java.lang.Integer blast;
    public java.lang.Float roadSurfaceTemp;
    public java.lang.Integer noSalt;
    public String sensorType;
    public java.lang.Float airTemp;
    public java.lang.Integer plough;
    public java.lang.Integer noBrine;
    public java.lang.Integer rate;
    public java.lang.Integer saltType;
    public java.lang.Integer width;
    public java.lang.Integer pattern;
    public java.lang.Integer spreading;

    public GritterDataItem(org.json.JSONObject data) throws Exception {
        this.typeCode = 2158;
        this.typeName = "Reports\\GritterReport__GritterDataItem";

        this.fromJson(data);
    }

    @Override
    public org.json.JSONObject toJson() throws org.json.JSONException {
        org.json.JSONObject data = super.toJson();

        data.put("_t", this.typeCode);
        // Each put with a null value removes the key, so only fields left null are omitted; after
        // fromJson has read non-null data, the temperatures and the 0-defaulted integers are
        // always written.
        data.put("air_temp", this.airTemp);
        data.put("blast", this.blast);
        data.put("no_brine", this.noBrine);
        data.put("no_salt", this.noSalt);
        data.put("pattern", this.pattern);
        data.put("plough", this.plough);
        data.put("rate", this.rate);
        data.put("road_surface_temp", this.roadSurfaceTemp);
        data.put("salt_type", this.saltType);
        data.put("sensor_type", this.sensorType);
        data.put("spreading", this.spreading);
        data.put("width", this.width);

        return data;
    }

    public void fromJson(org.json.JSONObject data) throws Exception {
        if (data == null)
            return;

        if (!this.ignoreType) {
            if (data.has("_t"))
                if (data.optInt("_t") != this.typeCode)
                    throw new Exception("Undefined type " + this.typeCode +
                            "; Check your API SDK version!!!");
        }

        // optDouble with fallback 0 turns an absent, null or unparseable temperature into 0.0f,
        // not null; e.g. "air_temp": null gives 0.0.
        this.airTemp = (float) data.optDouble("air_temp", 0);
        // blast, noBrine, noSalt, plough and spreading likewise become 0 when absent or null, so a
        // 0 here cannot be told apart from a missing value.
        this.blast = data.optInt("blast");
        this.noBrine = data.optInt("no_brine");
        this.noSalt = data.optInt("no_salt");

        // pattern, rate, saltType and width become null for an absent key or JSON null.
        this.pattern = data.isNull("pattern") ? null : data.optInt("pattern");
        this.plough = data.optInt("plough");
        this.rate = data.isNull("rate") ? null : data.optInt("rate");
        this.roadSurfaceTemp = (float) data.optDouble("road_surface_temp", 0);
        this.saltType = data.isNull("salt_type") ? null : data.optInt("salt_type");

        // sensorType alone keeps its previous value when the key is missing or null.
        if (data.has("sensor_type"))
            if (!data.isNull("sensor_type"))
                this.sensorType = data.optString("sensor_type", null);

        this.spreading = data.optInt("spreading");

        this.width = data.isNull("width") ? null : data.optInt("width");

    }

}
