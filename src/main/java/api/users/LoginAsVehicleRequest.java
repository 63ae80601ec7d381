/*
 * Extends the login request with a vehicle id. Its constructor replaces the type code and name set
 * by LoginRequest's constructor, and toJson adds carId to every key LoginRequest writes.
 */
package api.users;

import org.json.JSONObject;

public class LoginAsVehicleRequest extends LoginRequest {

    public Integer carId;

    public LoginAsVehicleRequest() {
        _t = 2312;
        _name = "Users__LoginAsVehicle";
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            json.put("_t", _t);
            json.put("carId", this.carId);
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
