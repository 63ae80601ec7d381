/*
 * Holds one recorded damage, read from and written back to JSON with the same keys, so toJson
 * reverses parseJson; the JSON keys "id" and "isFixed" map to damageId and fixed. Attachments are
 * handed to File2 in both directions, and the timestamp to DateTime.
 */
package inspection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.model.DateTime;
import api.model.File2;
import app.remote.ApiModel;

public class ExistingDamage extends ApiModel {
	public Integer damageId;
	public Boolean fixed;

	public DateTime gmt;

	public List<File2> attachments = new ArrayList();
	public String displayId;
	public String performedBy;
	public String title;
	/**
	 * Field initialisers run before any constructor body, so this flag is still false during the
	 * parse that the JSON constructor starts; setting it only affects later parseJson calls.
	 */
	public boolean skipTypeCheck = false;

	public ExistingDamage() {
		typeId = 2290;
		typeName = "Inspection\\Plans__ExistingDamage";
	}

	public ExistingDamage(JSONObject object) throws Exception {
		typeId = 2290;
		typeName = "Inspection\\Plans__ExistingDamage";

		this.parseJson(object);
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject object = super.toJson();
		object.put("_t", typeId);

		JSONArray jsonArray = new JSONArray();
		for (Iterator iter = attachments.iterator(); iter.hasNext(); ) jsonArray.put(((File2) iter.next()).toJson());
		object.put("attachments", jsonArray);

		object.put("displayId", this.displayId);
		// a null value removes the key
		object.put("gmt", this.gmt == null ? this.gmt : this.gmt.toJson());
		object.put("id", this.damageId);
		object.put("isFixed", this.fixed);
		object.put("performedBy", this.performedBy);
		object.put("title", this.title);
		return object;
	}

	public void parseJson(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}

		// An absent "_t" passes, but a present one that is null or not a number reads as 0 through
		// optInt and so fails the match.
		if (!skipTypeCheck && object.has("_t") && object.optInt("_t") != typeId) {
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		}

		// Attachments are appended, so a second parseJson call on the same object adds to the list
		// rather than replacing it.
		if (object.has("attachments") && !object.isNull("attachments")) {
			JSONArray jsonArray = object.optJSONArray("attachments");
			for (int i = 0; i < jsonArray.length(); i++) {
				attachments.add(new File2(jsonArray.optJSONObject(i)));
			}
		}

		if (object.has("displayId") && !object.isNull("displayId")) {
			this.displayId = object.optString("displayId", null);
		}

		if (object.has("gmt") && !object.isNull("gmt")) {
			this.gmt = new DateTime(object.optJSONObject("gmt"));
		}

		// isNull is also true for a missing key, so a missing or null "id" gives null rather than
		// optInt's default of 0.
		this.damageId = object.isNull("id") ? null : object.optInt("id");
		this.fixed = object.isNull("isFixed") ? null : object.optBoolean("isFixed");

		if (object.has("performedBy") && !object.isNull("performedBy")) {
			this.performedBy = object.optString("performedBy", null);
		}

		if (object.has("title") && !object.isNull("title")) {
			this.title = object.optString("title", null);
		}
	}

}
