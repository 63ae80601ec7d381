package model.customform;

import app.remote.ApiModel;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomFormStatusItem extends ApiModel {

    /* RESPONSE FIELDS */
    public Integer id;

    public String name;                 //nullable

    /**
     * The initializer runs before the constructor body, so the constructor's parse always checks
     * the type. Setting this affects only later fromJson calls.
     */
    public boolean ignoreTypeCheck = false;

    public CustomFormStatusItem(JSONObject data) throws Exception {
        // typeId must be set before fromJson, which compares it with the incoming "_t".
        this.typeId = 2061;
        this.typeName = "CustomForm\\Status__Item";

        this.fromJson(data);
    }


    /**
     * Wrap the local data into a JSONObject
     */
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject record = super.toJson();				//get basic Json objects from parent Class
        record.put("_t", typeId);				    //set the type in the Json Object
        record.put("id", id);
        record.put("name", this.name);
        return record;
    }

    /**
     * Populate the local data from a JSONObject
     */
    public void fromJson(JSONObject data) throws Exception {
        if (data == null)
            return;

        //Check that the type returned from the Client is the expected type.
        if (!this.ignoreTypeCheck) {
            if (data != null && data.has("_t")) {
                // A missing "_t" passes; only a present, different value is rejected.
                if (data.optInt("_t") != typeId)
                    throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
            }
        }
        // optInt gives 0 when "id" is absent or not a number, so id is never null after parsing.
        this.id =  data.optInt("id");
        // A missing or JSON null name leaves the previous value untouched.
        if (data.has("name") && !data.isNull("name"))
            this.name =  data.optString("name", null);
    }
}
