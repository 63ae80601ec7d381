/*
 * Maps a driver group between JSON and typed fields, including its company, its user and its
 * member drivers, each nested object converted by its own class in both directions. The
 * constructor sets the type code before calling fromJson, whose check on the "_t" key reads it;
 * toJson starts from the base model's output and writes each field back under the key fromJson
 * reads it from.
 */
package app.driver;

import app.remote.ApiModel;

import java.util.List;

import api.model.Company;
import api.model.User;

public class DriverGroup extends ApiModel {
    /**
     * Checked only inside fromJson, and the constructor has already run fromJson before a caller
     * can change it.
     */
    public boolean ignoreType = false;

    public User user;
    public java.lang.Integer userId;
    public List drivers = new java.util.ArrayList();
    public Company company;
    public java.lang.Integer companyId;
    public java.lang.Integer id;
    public String name;
    public String created;
    public String modified;
    public java.lang.Boolean isPrivate;
    public java.lang.Boolean isEditable;
    public java.lang.Integer parentId;

    public DriverGroup(org.json.JSONObject data) throws Exception {
        this.typeCode = 2330;
        this.typeName = "DriverGroups__Item";

        this.fromJson(data);
    }

    @Override
    public org.json.JSONObject toJson() throws org.json.JSONException {
        org.json.JSONObject data = super.toJson();

        data.put("_t", this.typeCode);
        // org.json removes a key when put gets null, so this and every other null field is left
        // out of the output instead of being written as JSON null.
        if (this.company == null)
            data.put("company", this.company);
        else
            data.put("company", this.company.toJson());

        data.put("companyId", this.companyId);
        data.put("created", this.created);

        org.json.JSONArray driversArray = new org.json.JSONArray();
        for (Object item : this.drivers)
            driversArray.put(((DriverGroupDriver) item).toJson());
        data.put("drivers", driversArray);
        data.put("id", this.id);
        data.put("isEditable", this.isEditable);
        data.put("isPrivate", this.isPrivate);
        data.put("modified", this.modified);
        data.put("name", this.name);
        data.put("parentId", this.parentId);
        if (this.user == null)
            data.put("user", this.user);
        else
            data.put("user", this.user.toJson());

        data.put("userId", this.userId);

        return data;
    }

    public void fromJson(org.json.JSONObject data) throws Exception {
        if (data == null)
            return;

        if (!this.ignoreType) {
            // An absent "_t" passes; only a present value other than 2330 throws.
            if (data.has("_t"))
                if (data.optInt("_t") != this.typeCode)
                    throw new Exception("Undefined type " + this.typeCode +
                            "; Check your API SDK version!!!");
        }

        if (data.has("company"))
            if (!data.isNull("company"))
                this.company = new Company(
                        data.optJSONObject("company"));

        // isNull is true for a missing key as well as for JSON null. So companyId, id, isEditable,
        // isPrivate, parentId and userId are reset to null in that case, while company, created,
        // drivers, modified, name and user keep their old values.
        this.companyId = data.isNull("companyId") ? null : data.optInt("companyId");

        if (data.has("created"))
            if (!data.isNull("created"))
                this.created = data.optString("created", null);

        if (data.has("drivers"))
            if (!data.isNull("drivers")) {
                org.json.JSONArray driversArray = data.optJSONArray("drivers");
                for (int i = 0; i < driversArray.length(); i++) {
                    // Appends, so a second fromJson on the same object adds these drivers after
                    // those already held.
                    this.drivers.add(
                            new DriverGroupDriver(driversArray.optJSONObject(i)));
                }
            }
        this.id = data.isNull("id") ? null : data.optInt("id");
        this.isEditable = data.isNull("isEditable") ? null : data.optBoolean("isEditable");
        this.isPrivate = data.isNull("isPrivate") ? null : data.optBoolean("isPrivate");

        if (data.has("modified"))
            if (!data.isNull("modified"))
                this.modified = data.optString("modified", null);

        if (data.has("name"))
            if (!data.isNull("name"))
                this.name = data.optString("name", null);

        this.parentId = data.isNull("parentId") ? null : data.optInt("parentId");

        if (data.has("user"))
            if (!data.isNull("user"))
                this.user = new User(
                        data.optJSONObject("user"));

        this.userId = data.isNull("userId") ? null : data.optInt("userId");

    }

}
