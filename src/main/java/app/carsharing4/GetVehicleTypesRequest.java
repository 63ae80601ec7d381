/*
 * Sends a vehicle-type query whose body carries only its "_t" code 2721 on top of the base request
 * JSON, and wraps the reply in a GetVehicleTypesResponse stored in response.
 */
package app.carsharing4;

import carsharing3.GetVehicleTypesResponse;

import app.remote.ApiRequest;
import app.remote.ApiCallback;

import org.json.JSONObject;

public class GetVehicleTypesRequest extends ApiRequest {
    public GetVehicleTypesRequest() {
        this.typeId = 2721;
        this.typeName = "Carsharing__GetVehicleTypes";
    }

    @Override
    public void setContext(ApiCallback ApiCallback) {
        this.callback = ApiCallback;
    }

    @Override
    public void fromJson(JSONObject src) throws Exception {
        this.response = new GetVehicleTypesResponse(src);
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            json.put("_t", this.typeId);
            return json;
        } catch (Throwable e) {
            // sneakyThrow never returns normally; its cast is erased, so a JSONException escapes
            // toJson unchanged even though toJson declares no checked exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
