/*
 * Fills a list with the strings from a JSON "items" array, after checking the optional "_t" type
 * tag against the id set in the constructor.
 */
package app.payload;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemListPayload extends ApiModel {
	//ITEM LIST PAYLOAD
	public boolean skipTypeCheck = false;

	public List items = new ArrayList();

	public ItemListPayload(JSONObject objJSON) throws Exception {
		// typeId must be set before parseFrom, because the type check compares against it.
		// skipTypeCheck is still false here, so construction always checks.
		this.typeId = 2894;
		this.typeName = "Fuel\\Currency__GetArrayRe";
		this.parseFrom(objJSON);
	}

	public void parseFrom(JSONObject objJSON) throws Exception {

		if (objJSON == null) {
			return;
		}

		if (!skipTypeCheck) {
			// With no "_t" key the check is skipped. A non-numeric "_t" reads as 0 and so throws.
			if (objJSON.has("_t")) {
				int type = objJSON.optInt("_t");
				if (type != this.typeId) {
					throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
				}
			}
		}

		if (objJSON.has("items")) {
			if (!objJSON.isNull("items")) {
				JSONArray arr_items = objJSON.optJSONArray("items");
				for (int iCount = 0; iCount < arr_items.length(); iCount++) {
					// Entries are appended, so a second parseFrom call adds to the earlier items
					// rather than replacing them.
					items.add(arr_items.optString(iCount, null));
				}
			}
		}
	}
}
