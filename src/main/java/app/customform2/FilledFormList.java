/*
 * Parses one page of filled forms from a list response: each element of "items" becomes a
 * FilledFormItem, and the paging counters limit, page and total are read.
 */
package app.customform2;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilledFormList extends ApiModel {
	public Integer limit;

	public Integer page;

	public Integer total;

	public boolean skipTypeCheck = false;

	public List<FilledFormItem> items = new ArrayList<>();

	public FilledFormList(JSONObject jo) throws Exception {
		this.typeId = 2079;
		this.typeName = "CustomForm\\Filled__GetListRe";
		this.fromJson(jo);
	}

	public FilledFormList() {
		this.typeId = 2079;
		this.typeName = "CustomForm\\Filled__GetListRe";
	}

	public void fromJson(JSONObject jo) throws Exception {
		if(jo == null) return;
		if(skipTypeCheck == false && jo.has("_t") && jo.optInt("_t") != typeId)
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		// Items are appended to the existing list, and a non-object element still becomes an empty
		// FilledFormItem.
		if(jo.has("items") && !jo.isNull("items")) {
			JSONArray arr = jo.optJSONArray("items");
			for(int i=0;i<arr.length();i++) {
				JSONObject elemObj = arr.optJSONObject(i);
				this.items.add(new FilledFormItem(elemObj));
			}
		}
		// optInt gives 0 for a missing or non-numeric counter, so these three are never null after
		// parsing.
		this.limit = jo.optInt("limit");
		this.page = jo.optInt("page");
		this.total = jo.optInt("total");
	}
}
