/*
 * Describes one request carrying a car id: toJson serializes it with type 3152 and its class name,
 * and parseResponse wraps the reply in a VirtualFuelAmountResponse stored in the inherited
 * response field.
 */
package app.pribetro;

import app.api.shift.VirtualFuelAmountResponse;

import app.remote.ApiCallback;
import app.remote.BaseRequest;

import org.json.JSONObject;

public class VirtualFuelGetAmountRequest extends BaseRequest {

	public Integer carId;

	public VirtualFuelGetAmountRequest() {
		type = 3152;
		className = "MiveVel\\VirtualFuel__GetAmount";
	}

	@Override
	public void parseResponse(JSONObject json) throws Exception {
		response = new VirtualFuelAmountResponse(json);
	}

	@Override
	public void setHandler(ApiCallback handler) {
		this.handler = handler;
	}


	@Override
	public JSONObject toJson() {
		try {
			JSONObject json = super.toJson();
			json.put("_t", type);
			json.put("_c", className);

			// A null carId removes the key under org.json put semantics instead of sending JSON
			// null.
			json.put("carId", carId);

			return json;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
