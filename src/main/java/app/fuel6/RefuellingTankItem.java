/*
 * Describes a request of type 2872 carrying a fuelType filter: toJson adds _t and fuelType to the
 * base request's JSON, and parseResponse stores the reply as a RefuellingTankListResponse in the
 * inherited response field.
 */
package app.fuel6;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import api.fuel.RefuellingTankListResponse;

import org.json.JSONObject;

public class RefuellingTankItem extends ApiRequest {
    public String fuelType;

    public RefuellingTankItem() {
        this.type = 2872;
        this.name = "Fuel\\RefuellingTank__GetArray";
    }

    @Override
    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject result = super.toJson();

            result.put("_t", type);
            // With org.json, putting a null fuelType removes the key instead of writing JSON null.
            result.put("fuelType", this.fuelType);

            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void parseResponse(JSONObject response) throws Exception {
        this.response = new RefuellingTankListResponse(response);
    }
}
