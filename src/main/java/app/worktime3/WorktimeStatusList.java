/*
 * Parses one page of worktime statuses from JSON. After the constructor sets type id 2178,
 * fromJson checks "_t" unless lenient is set, builds a WorktimeStatusItem for each array entry,
 * and reads limit, page and total.
 */
package app.worktime3;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WorktimeStatusList extends ApiModel {
	public Integer limit;
	public Integer page;
	public Integer total;
	public List<WorktimeStatusItem> items = new ArrayList<>();

	public boolean lenient = false;

	public WorktimeStatusList(JSONObject json) throws Exception {
		super();

		this.typeId = 2178;
		this.typeName = "Worktime\\Status__GetListRe";

		this.fromJson(json);
	}

	public void fromJson(JSONObject json) throws Exception {
		// Check if json is null
		if (json == null) return;

		// Validate API Model type
		if (!this.lenient && json.has("_t") && json.optInt("_t") != this.typeId) {
			throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
		}

		if (json.has("items") && !json.isNull("items")) {
			JSONArray _items = json.optJSONArray("items");
			// Each element runs WorktimeStatusItem's own "_t" check, so one mismatched entry
			// throws and stops the whole parse.
			for (int i = 0; i < _items.length(); i++) {
				this.items.add(new WorktimeStatusItem(_items.optJSONObject(i)));
			}
		}

		// Missing paging values become 0.
		this.limit = (json.optInt("limit"));
		this.page = (json.optInt("page"));
		this.total = (json.optInt("total"));
	}
}
