package model.sso;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class SsoResultRequest extends ApiRequest {

    /* REQUEST FIELDS */
    public String appPackage;

    public SsoResultRequest() {
        this.typeId = 2966;
        this.typeName = "User\\Sso__Result";
    }

    @Override
    public void readResponse(JSONObject data) throws Exception {
        // The reply is parsed into users.UsersLoginResponse.
        response = new users.UsersLoginResponse(data);
    }

    @Override
    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }


    /**
     * Wrap the local data into a JSONObject
     */
    @Override
    @SneakyThrows
    public JSONObject toJson() {
        // @SneakyThrows lets a JSONException from put escape without a throws clause.
        JSONObject record = super.toJson();				//get basic Json objects from parent Class
        record.put("_t", this.typeId);				//set the type in the Json Object
        // A null appPackage drops the key, because JSONObject.put with null removes the mapping.
        record.put("appPackage", this.appPackage);
        return record;
    }

}
