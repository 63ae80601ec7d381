package auth;

import app.remote.ApiRequest;
import struct.LoginData;

import org.json.JSONObject;

/**
 * Signs the socket in with the login data the server handed out.
 */
public class LoginRequest extends ApiRequest {
    public LoginData loginData;
    public boolean isLogin;
    public String title;

    public LoginRequest() {
        _name = "Socket\\Auth__Login";
    }

    @Override
    public JSONObject toJson() {
        return loginData == null ? super.toJson() : loginData.getJson();
    }
}
