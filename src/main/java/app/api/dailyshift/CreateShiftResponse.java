/*
 * Reads the reply to storing a daily shift report: any field errors from "errors" and the outcome
 * from "success".
 */
package app.api.dailyshift;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Error;
import app.remote.ApiModel;

/**
 * Whether the daily shift report was stored, or the errors of its fields.
 */
public class CreateShiftResponse extends ApiModel {
    public List<Error> errors = new ArrayList<>();
    public Boolean success;

    public CreateShiftResponse(JSONObject json) throws Exception {
        // typeName is set before the null check, so even an empty response carries it.
        typeName = "MiveVel\\Shift__CreateRe";
        if (json == null) return;
        JSONArray array = json.optJSONArray("errors");
        for (int i = 0; array != null && i < array.length(); i++) errors.add(new Error(array.optJSONObject(i)));
        // isNull is true for a missing key as well as for JSON null, so success stays null unless
        // the server sent a value.
        success = json.isNull("success") ? null : json.optBoolean("success");
    }
}
