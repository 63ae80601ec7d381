/*
 * Maps one fuel type between JSON and fields. parse reads "subtypes" into FuelSubtypeItem objects
 * and reads "title" and "value" as strings; toJson writes them back under the same keys, with the
 * type id as "_t".
 */
package app.fuel.types;

import app.fuel3.FuelSubtypeItem;
import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FuelTypeItem extends ApiModel {

	public boolean skipTypeCheck = false;

	public List<FuelSubtypeItem> subtypes = new ArrayList<>();

	public String title;

	public String value;

	public FuelTypeItem(JSONObject obj) throws Exception {
		typeId = 2834;
		typeName = "Fuel\\FuelType__Item";
		parse(obj);
	}

	@Override
	public JSONObject toJson() throws JSONException {

		JSONObject obj = super.toJson();
		obj.put("_t", typeId );

		// Subtypes are always written as an array, empty when the list is empty, unlike title and
		// value, which drop out of the output when null.
		JSONArray subtypesArr = new JSONArray();
		for (FuelSubtypeItem item: subtypes) {
			subtypesArr.put(item.toJson());
		}
		obj.put("subtypes", subtypesArr);

		obj.put("title", title);
		obj.put("value", value);
		return obj;
	}
	public void parse(JSONObject obj) throws Exception {

		if (obj == null) return;

		// Only a mismatched "_t" is rejected; an object without "_t" is accepted, as is any object
		// parsed again after skipTypeCheck is set.
		if (!skipTypeCheck && obj.has("_t") && obj.optInt("_t") != typeId) {
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		}

				if (obj.has("subtypes") && !obj.isNull("subtypes")) {
			JSONArray arr = obj.optJSONArray("subtypes");
			for(int i = 0; i < arr.length(); i++) {
				subtypes.add(new FuelSubtypeItem(arr.optJSONObject(i)));
			}
		}
		// An absent or JSON-null key leaves the field unchanged, so a repeated parse keeps the old
		// strings while still appending to subtypes.
		if (obj.has("title") && !obj.isNull("title")) {
			title = obj.optString("title", null);
		}
		if (obj.has("value") && !obj.isNull("value")) {
			value = obj.optString("value", null);
		}
	}

}
