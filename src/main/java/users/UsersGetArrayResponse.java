/*
 * Parses a paged list of users from JSON. The constructor sets the expected type id and runs
 * parseJson, which fills items, sortedIds and the paging cursor or offset. Parsing adds to the
 * existing map and list, so a second parseJson call merges rather than replaces.
 */
package users;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.User;

public class UsersGetArrayResponse extends ApiModel {
	public Map<Long,User> items = new HashMap<Long,User>();
	public List<Integer> sortedIds = new ArrayList<Integer>();
	public String nextCursor;
	public Integer nextOffset;
	/**
	 * Can only be set after construction, so it affects later parseJson calls only; the
	 * constructor's parse never skips the check.
	 */
	public boolean skipTypeCheck = false;

	public UsersGetArrayResponse(JSONObject source) throws Exception {
		this.typeId = 1102;// value of _t field
		this.typeName = "Users__GetArrayRe";
		this.parseJson(source);
	}
	
	public void parseJson(JSONObject source) throws Exception {
		if(source == null) return;

		// Only a present _t is checked; a non-numeric _t reads as 0 through optInt and so throws.
		if(!skipTypeCheck && source.has("_t") && source.optInt("_t") != this.typeId) {
			throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
		}

		if(source.has("items") && !source.isNull("items")) {
			Object itemsValue = source.opt("items");			
			// An object is keyed by its numeric keys, e.g. {"42":{...}} gives items[42L]; a
			// non-numeric key makes Long.parseLong throw.
			if(itemsValue instanceof JSONObject) {
				JSONObject itemsObject = (JSONObject)itemsValue;
				Iterator<String> iterator = itemsObject.keys();
				while (iterator.hasNext()) {
					String key = iterator.next();
					items.put(Long.parseLong(key), User.parse(itemsObject.optJSONObject(key)));
				}
			} else if(itemsValue instanceof JSONArray) {
				JSONArray jArr = (JSONArray)itemsValue;
				for(int i=0; i < jArr.length(); i++) {
					items.put((long)i, User.parse(jArr.optJSONObject(i)));
				}
			}
		}
		if(source.has("next_cursor") && !source.isNull("next_cursor")) {
			this.nextCursor = source.optString("next_cursor", null);
		}
		// isNull is also true for a missing key, so an absent or null next_offset gives null,
		// while a non-number gives 0.
		this.nextOffset = source.isNull("next_offset") ? null : source.optInt("next_offset");
		if(source.has("sortedIds") && !source.isNull("sortedIds")) {
			JSONArray jArr = source.optJSONArray("sortedIds");
			for(int i=0; i < jArr.length(); i++) {
				this.sortedIds.add(jArr.optInt(i));
			}
		}
	}
}
