/*
 * Builds a request whose result is a PaymentType made from the whole response. Its JSON form adds
 * the _t type tag on top of the base fields.
 */
package app.network.fuel;

import app.network.fuel.result.PaymentType;
import app.remote.ApiCallback;
import app.remote.ApiRequest;

import org.json.JSONObject;

public class PaymentTypeList extends ApiRequest {

    public PaymentTypeList() {
        typeId = 2867;
        typeName = "Fuel\\PaymentType__GetArray";
    }


    @Override
    public void parseResponse(JSONObject response) throws Exception {
        // The entire response object goes to PaymentType, not a nested field.
        result = new PaymentType(response);
    }

    @Override
    public void setCallback(final ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            json.put("_t", typeId);
            return json;
        } catch (Throwable thrown) {
            // Any checked exception from super.toJson or put escapes unwrapped even though toJson
            // declares none. The throw keyword only satisfies the compiler, since sneakyThrow
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
