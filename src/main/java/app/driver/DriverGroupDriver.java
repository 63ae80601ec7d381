/*
 * Converts one driver entry of a driver group between JSON and fields; the JSON key "id" is held
 * in driverId, and the nested user is built by User.
 */
package app.driver;

import app.remote.ApiModel;

import api.model.User;

public class DriverGroupDriver extends ApiModel {
    public boolean ignoreType = false;

    public User user;
    public java.lang.Integer driverId;
    public String name;

    public DriverGroupDriver(org.json.JSONObject data) throws Exception {
        this.typeCode = 2339;
        this.typeName = "DriverGroups__Driver";

        this.fromJson(data);
    }

    @Override
    public org.json.JSONObject toJson() throws org.json.JSONException {
        org.json.JSONObject data = super.toJson();

        data.put("_t", this.typeCode);
        // driverId goes back out under "id", mirroring fromJson; a null name or user drops its key
        // from the output.
        data.put("id", this.driverId);
        data.put("name", this.name);
        if (this.user == null)
            data.put("user", this.user);
        else
            data.put("user", this.user.toJson());

        return data;
    }

    public void fromJson(org.json.JSONObject data) throws Exception {
        if (data == null)
            return;

        // A "_t" other than 2339 throws; an absent "_t" is accepted.
        if (!this.ignoreType) {
            if (data.has("_t"))
                if (data.optInt("_t") != this.typeCode)
                    throw new Exception("Undefined type " + this.typeCode +
                            "; Check your API SDK version!!!");
        }

        // optInt gives 0 when "id" is missing, null or non-numeric, so driverId is never null
        // after fromJson.
        this.driverId = data.optInt("id");

        if (data.has("name"))
            if (!data.isNull("name"))
                this.name = data.optString("name", null);

        if (data.has("user"))
            if (!data.isNull("user"))
                this.user = new User(
                        data.optJSONObject("user"));

    }

}
