/*
 * Holds an amount with its currency and writes them under "amount" and "currency"; there is no
 * JSON constructor, so values are set through the fields and only serialized.
 */
package api.model;

import app.remote.ApiModel;
import org.json.JSONException;
import org.json.JSONObject;

public class Money extends ApiModel {
    public Float amount;

    public String currency;

    public boolean skipTypeCheck = false;

    public Money() {
        typeId = 2930;
        typeName = "G__Money";
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", typeId);

        // amount is a Float, so a value such as 0.1 is held at float precision when written.
        json.put("amount", amount);

        json.put("currency", currency);
        return json;
    }
}
