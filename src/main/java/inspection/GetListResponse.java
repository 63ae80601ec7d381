/*
 * Reads one page of a list of inspection plans, after the "_t" type check: the ListItem entries in
 * array order, plus the paging numbers limit, page and total.
 */
package inspection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.remote.ApiModel;

public class GetListResponse extends ApiModel {
	public List<ListItem> items = new ArrayList();
	public Integer limit;
	public Integer page;
	public Integer total;
	public boolean skipTypeCheck = false;

	public GetListResponse() {
		typeId = 2120;
		typeName = "Inspection\\Plans__GetListRe";
	}

	public GetListResponse(JSONObject object) throws Exception {
		typeId = 2120;
		typeName = "Inspection\\Plans__GetListRe";

		this.parseJson(object);
	}

	public void parseJson(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}

		if (!skipTypeCheck && object.has("_t") && object.optInt("_t") != typeId) {
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		}

		if (object.has("items") && !object.isNull("items")) {
			JSONArray jsonArray = object.optJSONArray("items");
			for (int i = 0; i < jsonArray.length(); i++) {
				items.add(new ListItem(jsonArray.optJSONObject(i)));
			}
		}

		// The paging numbers become 0 when missing or non-numeric, so a response without them
		// reads as limit 0, page 0 and total 0, and none of them is ever null.
		this.limit = object.optInt("limit");
		this.page = object.optInt("page");
		this.total = object.optInt("total");
	}

}
