/*
 * Reads the response of a refuelling tank lookup. Each entry of "errors" becomes an Error and each
 * entry of "items" becomes a Car, in array order.
 */
package api.fuel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Car;
import api.model.Error;
import app.remote.ApiModel;

/**
 * The cars a receipt can be refilled from, or the errors of the request.
 */
public class RefuellingTankListResponse extends ApiModel {
    public List<Error> errors = new ArrayList<>();
    public List<Car> items = new ArrayList<>();

    public RefuellingTankListResponse(JSONObject json) throws Exception {
        // typeName is set before the null check, so even an empty response carries it.
        typeName = "Fuel\\RefuellingTank__GetArrayRe";
        if (json == null) return;
        JSONArray array = json.optJSONArray("errors");
        // The array != null guard in the loop condition lets a missing or non-array "errors" key
        // leave the list empty.
        for (int i = 0; array != null && i < array.length(); i++) errors.add(new Error(array.optJSONObject(i)));
        array = json.optJSONArray("items");
        for (int i = 0; array != null && i < array.length(); i++) items.add(new Car(array.optJSONObject(i)));
    }
}
