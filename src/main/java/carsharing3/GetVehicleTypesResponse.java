/*
 * Reads a vehicle-types reply into two lists, one of Error objects and one of VehicleType objects,
 * after checking "_t" against 2720. Each array element is handed to its model's constructor, so a
 * single nested VehicleType with a mismatched "_t" throws and aborts the whole parse.
 */
package carsharing3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.remote.ApiModel;
import api.model.Error;

public class GetVehicleTypesResponse extends ApiModel {
    public List errors = new ArrayList();
    public List vehicleTypes = new ArrayList();
    public boolean skipTypeCheck = false;

    public GetVehicleTypesResponse (JSONObject src) throws Exception {
        super();
        typeId = 2720;
        typeName = "Carsharing__GetVehicleTypesRe";
        readJson(src);
    }

    public void readJson(JSONObject src) throws Exception {
        if (src == null) {
            return;
        }

        if (!skipTypeCheck) {
            if (src.has("_t")) {
                if (src.optInt("_t") != typeId) {
                    throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
                }
            }
        }

        if (src.has("errors") && !src.isNull("errors")) {
            JSONArray _errors = src.optJSONArray("errors");
            for (int i = 0; i < _errors.length(); i++) {
                errors.add(new Error(_errors.optJSONObject(i)));
            }
        }
        if (src.has("vehicleTypes") && !src.isNull("vehicleTypes")) {
            JSONArray _vehicleTypes = src.optJSONArray("vehicleTypes");
            // optJSONObject yields null for a non-object element; VehicleType then returns early
            // from readJson, so the list gets an entry with all fields null rather than skipping
            // it. Both lists are raw, so callers must cast.
            for (int i = 0; i < _vehicleTypes.length(); i++) {
                vehicleTypes.add(new VehicleType(_vehicleTypes.optJSONObject(i)));
            }
        }
    }

}
