/*
 * Builds a typed response from JSON: after the "_t" tag is checked against this class's type id,
 * each element of the "items" array is passed in order to Depot.fromJson and the result is
 * appended to items.
 */
package carsharing;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Depot;

public class CarBaseArrayResponse extends ApiModel {
	public boolean skipTypeCheck = false;
	public List items = new ArrayList();

	public CarBaseArrayResponse(JSONObject object) throws Exception {
		typeId = 2677;
		typeName = "Carsharing\\CarBase__GetArrayRe";
		this.parseJson(object);
	}

	public void parseJson(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}

		if (!skipTypeCheck && object.has("_t") && object.optInt("_t") != typeId) {
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		}

		// A missing or null "items" key leaves the list empty.
		if (object.has("items") && !object.isNull("items")) {
			JSONArray jsonArray = object.optJSONArray("items");
			for (int i = 0; i < jsonArray.length(); i++) {
				items.add(Depot.fromJson(jsonArray.optJSONObject(i)));
			}
		}
	}

}
