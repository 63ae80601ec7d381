/*
 * Builds the credential login request. toJson writes email, password, platform, version and
 * package name onto the base payload with the type code, and parseResponse wraps the reply in a
 * UsersLoginResponse. LoginAsVehicleRequest builds on this toJson, so the keys written here also
 * go out in vehicle logins.
 */
package api.users;

import app.remote.ApiCallback;
import app.remote.ApiRequest;
import users.UsersLoginResponse;

import org.json.JSONObject;

public class LoginRequest extends ApiRequest {

    public String email;
    public String packageName;
    public String password;
    public String platform;
    public String version;

    public LoginRequest() {
        _t = 1235;
        _name = "Users__Login";
    }

    @Override
    public void parseResponse(JSONObject response) throws Exception {
        _response = new UsersLoginResponse(response);
    }

    @Override
    public void setHandler(ApiCallback callback) {
        this.handler = callback;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            json.put("_t", _t);
            json.put("email", this.email);
            // The packageName field goes out under the key package.
            json.put("package", this.packageName);
            json.put("password", this.password);
            json.put("platform", this.platform);
            json.put("version", this.version);
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
