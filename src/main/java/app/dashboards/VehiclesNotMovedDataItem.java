/*
 * Maps a car record plus the time since the vehicle last moved between JSON and fields, using the
 * key time_since_moved and type code 1531.
 */
package app.dashboards;

import org.json.JSONException;
import org.json.JSONObject;

import api.model.Car;

public class VehiclesNotMovedDataItem extends Car {

public VehiclesNotMovedDataItem(JSONObject jsonObject) throws Exception {
skipTypeCheck = true;
super.populate(jsonObject);
// Assigned after the base populate, so the check in populate compares an incoming _t with 1531.
typeCode = 1531;
typeName = "Dashboards__VehiclesNotMovedDataItem";
populate(jsonObject);
}

public Integer timeSinceMoved;
public boolean skipVehiclesNotMovedTypeCheck = false;

@Override
public JSONObject toJson() throws JSONException {
JSONObject ret = super.toJson();
ret.put("_t", typeCode);
ret.put("time_since_moved", timeSinceMoved);
return ret;
}


@Override
public void populate(JSONObject jsonObject) throws Exception {

if (jsonObject == null) return;

if (!skipVehiclesNotMovedTypeCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != typeCode)
throw new Exception("Undefined type " + typeCode + "; Check your API SDK version!!!");

// An absent key yields 0, not null.
timeSinceMoved = jsonObject.optInt("time_since_moved");

}
}
