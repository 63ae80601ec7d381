/*
 * Maps a user JSON object, including company, distributor, profile image and two car references,
 * onto public fields and back. parse chooses between User and DriverUser by the "_t" code and
 * returns null otherwise. populate reads each key and hands nested car objects to Car.parse, which
 * can in turn read users, so nesting in the input drives the recursion. toJson writes "_t" plus
 * every field and leaves out keys whose values are null.
 */
package api.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.remote.ApiModel;

public class User extends ApiModel {
    /**
     * Initializers run before the constructor body, so this is false during the JSON constructor's
     * populate and only affects later populate calls.
     */
    public boolean skipTypeCheck = false;
    public Company company;
    public Distributor distributor;
    public Integer distributorId;
    public Car driverCar;
    public String email;
    public Integer id;
    public Boolean isOnline;
    public String lastOnlineAt;
    public String name;
    public String phone;
    public File2 profileImage;
    public String surname;
    public String title;
    public String type;
    public Car vehicleTypeCar;

    /** isOnline, the flag the user's avatar shows. */
    public Boolean getFlag() { return isOnline; }

    public User() {
        this.typeId = 1006;
        this.typeName = "G__User";
    }

    public User(JSONObject src) throws Exception {
        this.typeId = 1006;
        this.typeName = "G__User";
        populate(src);
    }

    /**
     * Returns null for null input, a missing "_t", or any code other than 1006 and 2934. For
     * example, {"_t":2934} yields a DriverUser and {"id":7} yields null.
     */
    public static User parse(JSONObject src) throws Exception {
        if (src == null || !src.has("_t")) {
            return null;
        }
        switch (src.optInt("_t")) {
            case 1006:
                return new User(src);
            case 2934:
                return new DriverUser(src);
            default:
                return null;
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", this.typeId);
        // org.json removes a key when it is put with null, so a null nested object is omitted
        // rather than written as JSON null.
        if (this.company == null) {
            json.put("company", this.company);
        } else {
            json.put("company", this.company.toJson());
        }
        if (this.distributor == null) {
            json.put("distributor", this.distributor);
        } else {
            json.put("distributor", this.distributor.toJson());
        }
        json.put("distributorId", this.distributorId);
        if (this.driverCar == null) {
            json.put("driverCar", this.driverCar);
        } else {
            json.put("driverCar", this.driverCar.toJson());
        }
        json.put("email", this.email);
        json.put("id", this.id);
        json.put("isOnline", this.isOnline);
        json.put("lastOnlineAt", this.lastOnlineAt);
        json.put("name", this.name);
        json.put("phone", this.phone);
        if (this.profileImage == null) {
            json.put("profileImage", this.profileImage);
        } else {
            json.put("profileImage", this.profileImage.toJson());
        }
        json.put("surname", this.surname);
        json.put("title", this.title);
        json.put("type", this.type);
        if (this.vehicleTypeCar == null) {
            json.put("vehicleTypeCar", this.vehicleTypeCar);
        } else {
            json.put("vehicleTypeCar", this.vehicleTypeCar.toJson());
        }
        return json;
    }

    public void populate(JSONObject src) throws Exception {
        if (src != null) {
            if (this.skipTypeCheck || !src.has("_t") || src.optInt("_t") == this.typeId) {
                if (src.has("company") && !src.isNull("company")) {
                    this.company = new Company(src.optJSONObject("company"));
                }
                if (src.has("distributor") && !src.isNull("distributor")) {
                    this.distributor = new Distributor(src.optJSONObject("distributor"));
                }
                // isNull covers both an absent key and JSON null, so either resets distributorId
                // to null; a present number is taken through optInt.
                this.distributorId = src.isNull("distributorId") ? null : Integer.valueOf(src.optInt("distributorId"));
                if (src.has("driverCar") && !src.isNull("driverCar")) {
                    // Car.parse needs a "_t" in the nested object; without one, or with an
                    // unlisted code, driverCar becomes null.
                    this.driverCar = Car.parse(src.optJSONObject("driverCar"));
                }
                if (src.has("email") && !src.isNull("email")) {
                    this.email = src.optString("email", null);
                }
                // Assigned whatever the input holds: a missing or non-numeric "id" becomes 0
                // rather than null.
                this.id = Integer.valueOf(src.optInt("id"));
                // Reset to null when absent or JSON null; a value optBoolean cannot read as a
                // boolean becomes false.
                this.isOnline = src.isNull("isOnline") ? null : Boolean.valueOf(src.optBoolean("isOnline"));
                if (src.has("lastOnlineAt") && !src.isNull("lastOnlineAt")) {
                    this.lastOnlineAt = src.optString("lastOnlineAt", null);
                }
                if (src.has("name") && !src.isNull("name")) {
                    this.name = src.optString("name", null);
                }
                if (src.has("phone") && !src.isNull("phone")) {
                    this.phone = src.optString("phone", null);
                }
                if (src.has("profileImage") && !src.isNull("profileImage")) {
                    this.profileImage = new File2(src.optJSONObject("profileImage"));
                }
                if (src.has("surname") && !src.isNull("surname")) {
                    this.surname = src.optString("surname", null);
                }
                if (src.has("title") && !src.isNull("title")) {
                    this.title = src.optString("title", null);
                }
                if (src.has("type") && !src.isNull("type")) {
                    this.type = src.optString("type", null);
                }
                // The early return ends populate without touching vehicleTypeCar, so an earlier
                // value survives when the key is absent or null.
                if (!src.has("vehicleTypeCar") || src.isNull("vehicleTypeCar")) {
                    return;
                }
                this.vehicleTypeCar = Car.parse(src.optJSONObject("vehicleTypeCar"));
                return;
            }
            // Reached only when "_t" is present, differs from 1006 and skipTypeCheck is false; the
            // message names 1006, not the received code.
            throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
        }
    }
}
