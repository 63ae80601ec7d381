/*
 * Fills a worktime status item from JSON after the constructor sets type id 2177. A "_t" mismatch
 * throws unless lenient is set, dates are wrapped in DateTime, and creator goes through
 * User.parse.
 */
package app.worktime3;

import app.remote.ApiModel;

import org.json.JSONObject;

import api.model.DateTime;
import api.model.User;

public class WorktimeStatusItem extends ApiModel {
	public DateTime createdAt;
	public User creator;
	public Integer creatorId;
	public Boolean global;
	public Integer id;
	public DateTime modifiedAt;
	public String name;
	public Boolean productive;
	public Float sortOrder;

	/**
	 * Always false during construction, because fromJson already ran inside the constructor.
	 */
	public boolean lenient = false;

	public WorktimeStatusItem(JSONObject json) throws Exception {
		super();

		this.typeId = 2177;
		this.typeName = "Worktime\\Status__Item";

		this.fromJson(json);
	}

	public void fromJson(JSONObject json) throws Exception {
		// Check if json is null
		if (json == null) return;

		// Validate API Model type
		if (!this.lenient && json.has("_t") && json.optInt("_t") != this.typeId) {
			throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
		}

		if (json.has("createdAt") && !json.isNull("createdAt")) {
			this.createdAt = new DateTime(json.optJSONObject("createdAt"));
		}

		if (json.has("creator") && !json.isNull("creator")) {
			this.creator = User.parse(json.optJSONObject("creator"));
		}

		// org.json's isNull is also true for an absent key, so a missing creatorId, global, id or
		// productive stays null instead of becoming 0 or false.
		this.creatorId = json.isNull("creatorId") ? null : json.optInt("creatorId");

		this.global = json.isNull("global") ? null : json.optBoolean("global");

		this.id = json.isNull("id") ? null : json.optInt("id");

		if (json.has("modifiedAt") && !json.isNull("modifiedAt")) {
			this.modifiedAt = new DateTime(json.optJSONObject("modifiedAt"));
		}

		if (json.has("name") && !json.isNull("name")) {
			this.name = json.optString("name", null);
		}

		this.productive = json.isNull("productive") ? null : json.optBoolean("productive");

		// Unlike the fields above, a missing sortOrder becomes 0.0 rather than null.
		this.sortOrder = (float) (json.optDouble("sortOrder", 0.0));
	}
}
