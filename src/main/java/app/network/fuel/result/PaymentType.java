/*
 * Turns each element of the JSON items array, in order, into one TitledValueRecord. A null json or
 * a missing items array leaves items empty, and a non-object element is passed on as null.
 */
package app.network.fuel.result;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.remote.ApiModel;
import titledvalues.TitledValueRecord;

/**
 * The payment types a fuel receipt can take.
 */
public class PaymentType extends ApiModel {
    public List<TitledValueRecord> items = new ArrayList<>();

    public PaymentType(JSONObject json) {
        typeName = "Fuel\\PaymentType__GetArrayRe";
        JSONArray array = json == null ? null : json.optJSONArray("items");
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(new TitledValueRecord(array.optJSONObject(i)));
        }
    }
}
