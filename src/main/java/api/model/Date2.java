/*
 * Holds a calendar date as three integers, serialized under the short keys "d", "m" and "y" rather
 * than the field names; parseJson and toJson use the same keys, so a round trip keeps them.
 */
package api.model;

import app.remote.ApiModel;
import org.json.JSONException;
import org.json.JSONObject;

public class Date2 extends ApiModel {
    public Integer day;

    public Integer month;

    public Integer year;

    public boolean skipTypeCheck = false;

    public Date2() {
        typeId = 2238;
        typeName = "G__Date";
    }

    public Date2(JSONObject json) throws Exception {
        typeId = 2238;
        typeName = "G__Date";
        parseJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", typeId);

        json.put("d", day);

        json.put("m", month);

        json.put("y", year);
        return json;
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        // optInt yields 0 for a missing or non-numeric part, so {"d":5} parses as day 5, month 0,
        // year 0; no part is range-checked.
        day = json.optInt("d");

        month = json.optInt("m");

        year = json.optInt("y");
    }
}
