/*
 * Parses a fuel type list reply. The constructor sets the expected type id and runs parse, which
 * checks "_t", then turns each "errors" entry into an Error and each "items" entry into a
 * FuelTypeItem.
 */
package app.fuel.types;

import api.model.Error;
import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FuelTypeArrayResponse extends ApiModel {

	/**
	 * Field initializers run before the constructor body, so this is false during the
	 * constructor's parse; setting it affects only later parse calls.
	 */
	public boolean skipTypeCheck = false;

	public List<Error> errors = new ArrayList<>();

	public List<FuelTypeItem> items = new ArrayList<>();

	public FuelTypeArrayResponse(JSONObject obj) throws Exception {
		typeId = 2835;
		typeName = "Fuel\\FuelType__GetArrayRe";
		parse(obj);
	}

	public void parse(JSONObject obj) throws Exception {

		if (obj == null) return;

		// A missing "_t" passes. A present one must equal typeId, so {"_t":2834} throws while
		// {"_t":2835} continues.
		if (!skipTypeCheck && obj.has("_t") && obj.optInt("_t") != typeId) {
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		}

				if (obj.has("errors") && !obj.isNull("errors")) {
			JSONArray arr = obj.optJSONArray("errors");
			// Entries are appended, so calling parse again on the same instance adds to the
			// earlier results instead of replacing them.
			for(int i = 0; i < arr.length(); i++) {
				errors.add(new Error(arr.optJSONObject(i)));
			}
		}
		if (obj.has("items") && !obj.isNull("items")) {
			JSONArray arr = obj.optJSONArray("items");
			for(int i = 0; i < arr.length(); i++) {
				items.add(new FuelTypeItem(arr.optJSONObject(i)));
			}
		}
	}

}
