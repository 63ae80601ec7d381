/*
 * Maps a car record plus an integer efficiency value between JSON and fields, tagging output with
 * type code 1527.
 */
package app.dashboards;

import org.json.JSONException;
import org.json.JSONObject;

import api.model.Car;

public class EfficiencyListDataItem extends Car {

public EfficiencyListDataItem(JSONObject jsonObject) throws Exception {
skipTypeCheck = true;
super.populate(jsonObject);
// Assigned after the base populate runs, so this class's populate checks an incoming _t against
// 1527.
typeCode = 1527;
typeName = "Dashboards__EfficiencyListDataItem";
populate(jsonObject);
}

public Integer efficiency;
public boolean skipEfficiencyListTypeCheck = false;

@Override
public JSONObject toJson() throws JSONException {
JSONObject ret = super.toJson();
ret.put("_t", typeCode);
ret.put("efficiency", efficiency);
return ret;
}


@Override
public void populate(JSONObject jsonObject) throws Exception {

if (jsonObject == null) return;

if (!skipEfficiencyListTypeCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != typeCode)
throw new Exception("Undefined type " + typeCode + "; Check your API SDK version!!!");

// A missing or non-numeric value becomes 0 rather than null.
efficiency = jsonObject.optInt("efficiency");

}
}
