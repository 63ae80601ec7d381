/*
 * Models one job in an inspection, as a template entry or as a filled answer with a note, pass
 * flag, value and evidence. parseJson and toJson use the same keys, handing nested attachments and
 * damages to File2 and ExistingDamage. Equality and hashing are both computed from the toJson
 * string, so any field added to toJson also changes what counts as equal.
 */
package inspection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.model.File2;
import app.remote.ApiModel;

public class JobData extends ApiModel {
	public Boolean pass;
	public Integer jobId;
	public Integer order;
	public Integer subvalue;

	public List<File2> attachments = new ArrayList();
	public List<ExistingDamage> damages = new ArrayList();
	/**
	 * After a parse this is never null, because a missing "value" reads as 0, unlike the nullable
	 * Integer fields.
	 */
	public Long value;
	public String instruction;
	public String note;
	public String timestamp;
	public String title;
	public String type;
	public boolean skipTypeCheck = false;

	public JobData() {
		typeId = 2114;
		typeName = "Inspection\\Plans__JobData";
	}

	public JobData(JSONObject object) throws Exception {
		typeId = 2114;
		typeName = "Inspection\\Plans__JobData";
		this.parseJson(object);
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject object = super.toJson();
		// The "_t" tag is written so that the output passes the type check when read back by
		// parseJson.
		object.put("_t", typeId);
		JSONArray jsonArray = new JSONArray();
		for (Iterator iter = attachments.iterator(); iter.hasNext(); ) jsonArray.put(((File2) iter.next()).toJson());
		object.put("attachments", jsonArray);
		JSONArray damagesArray = new JSONArray();
		for (Iterator iter = damages.iterator(); iter.hasNext(); ) damagesArray.put(((ExistingDamage) iter.next()).toJson());
		object.put("damages", damagesArray);
		object.put("instruction", this.instruction);
		object.put("jobId", this.jobId);
		object.put("note", this.note);
		object.put("order", this.order);
		object.put("pass", this.pass);
		object.put("subvalue", this.subvalue);
		object.put("timestamp", this.timestamp);
		object.put("title", this.title);
		object.put("type", this.type);
		object.put("value", this.value);
		return object;
	}

	public void parseJson(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}

		if (!skipTypeCheck && object.has("_t") && object.optInt("_t") != typeId) {
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		}

		if (object.has("attachments") && !object.isNull("attachments")) {
			JSONArray jsonArray = object.optJSONArray("attachments");
			for (int i = 0; i < jsonArray.length(); i++) {
				attachments.add(new File2(jsonArray.optJSONObject(i)));
			}
		}

		if (object.has("damages") && !object.isNull("damages")) {
			JSONArray damagesArray = object.optJSONArray("damages");
			for (int i = 0; i < damagesArray.length(); i++) {
				// Nested damages are parsed with their own type check, so a damage whose "_t"
				// differs from the ExistingDamage type id aborts the whole JobData parse.
				damages.add(new ExistingDamage(damagesArray.optJSONObject(i)));
			}
		}

		if (object.has("instruction") && !object.isNull("instruction")) {
			this.instruction = object.optString("instruction", null);
		}

		// isNull is true for a missing key too, so jobId, order, pass and subvalue stay null when
		// absent instead of taking the optInt or optBoolean default.
		this.jobId = object.isNull("jobId") ? null : object.optInt("jobId");

		if (object.has("note") && !object.isNull("note")) {
			this.note = object.optString("note", null);
		}

		this.order = object.isNull("order") ? null : object.optInt("order");
		this.pass = object.isNull("pass") ? null : object.optBoolean("pass");
		this.subvalue = object.isNull("subvalue") ? null : object.optInt("subvalue");

		if (object.has("timestamp") && !object.isNull("timestamp")) {
			this.timestamp = object.optString("timestamp", null);
		}

		if (object.has("title") && !object.isNull("title")) {
			this.title = object.optString("title", null);
		}

		if (object.has("type") && !object.isNull("type")) {
			this.type = object.optString("type", null);
		}

		// Because optLong gives 0 here, a job parsed from JSON with no "value" and one with
		// "value":0 produce the same toJson string and so compare equal.
		this.value = object.optLong("value");
	}

	/**
	 * The same job fetched again is equal: a listed inspection is found again in a fresh list by its
	 * templateData (InspectionViewModel.renewInspectionsList).
	 */
	@Override
	public boolean equals(Object other) {
		// Two jobs are equal only when their serialised JSON text matches exactly, which also
		// compares every attachment and damage through their own toJson.
		try {
			return other instanceof JobData && toJson().toString().equals(((JobData) other).toJson().toString());
		} catch (JSONException e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		try {
			return toJson().toString().hashCode();
		} catch (JSONException e) {
			return 0;
		}
	}
}
