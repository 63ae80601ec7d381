package model.sso;

import app.remote.ApiCallback;
import app.remote.ApiRequest;
import com.lanmenia.app.sdk.user.sso.struct.SsoUrlResponse;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class SsoGetUrlRequest extends ApiRequest {

    /* REQUEST FIELDS */
    public String appPackage;
    public String name;
    public String platform;
    public String version;

    public SsoGetUrlRequest() {
        // typeId and typeName identify the call; toJson writes typeId as "_t".
        this.typeId = 2971;
        this.typeName = "User\\Sso__GetUrl";
    }

    @Override
    public void readResponse(JSONObject data) throws Exception {
        // The reply is parsed into SsoUrlResponse. A parse exception propagates to the caller.
        response = new SsoUrlResponse(data);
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
        // @SneakyThrows rethrows any JSONException unchecked, since this toJson declares no
        // checked exceptions.
        JSONObject record = super.toJson();				//get basic Json objects from parent Class
        record.put("_t", this.typeId);				//set the type in the Json Object
        // A null field drops its key, because JSONObject.put with null removes the mapping.
        record.put("appPackage", this.appPackage);
        record.put("name", this.name);
        record.put("platform", this.platform);
        record.put("version", this.version);
        return record;
    }

}
