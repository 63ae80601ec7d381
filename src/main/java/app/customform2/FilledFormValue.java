/*
 * Holds one value of a filled form, which can carry a file, and converts it to and from JSON under
 * type tag 2086. FilledFormItem uses it for its values, its attachments and both signatures.
 */
package app.customform2;

import app.remote.ApiModel;

import org.json.JSONObject;

import api.model.File2;

public class FilledFormValue extends ApiModel {
	public String createdAt;

	public String description;

	public String field;

	public File2 file;

	public Integer id;

	public String name;

	public Integer order;

	public String type;

	public String value;

	public boolean skipTypeCheck = false;

	public FilledFormValue(JSONObject jo) throws Exception {
		this.typeId = 2086;
		this.typeName = "CustomForm\\Filled__Value";
		this.fromJson(jo);
	}

	public FilledFormValue() {
		this.typeId = 2086;
		this.typeName = "CustomForm\\Filled__Value";
	}

	@Override
	public JSONObject toJson() {
		// toJson declares no checked exception, so any JSONException from the puts is rethrown
		// unchanged through sneakyThrow instead of being wrapped.
		try {
			JSONObject jo = super.toJson();
			jo.put("_t", this.typeId);
			jo.put("createdAt",this.createdAt);
			jo.put("description",this.description);
			jo.put("field",this.field);
			// Null fields, file included, are dropped from the output, because org.json removes a
			// key that is put with null.
			if(this.file == null) jo.put("file",this.file);
			else jo.put("file",this.file.toJson());
			jo.put("id",this.id);
			jo.put("name",this.name);
			jo.put("order",this.order);
			jo.put("type",this.type);
			jo.put("value",this.value);
			return jo;
		} catch(Throwable t) {
			// sneakyThrow never returns, so this throw is never reached; it only lets the method
			// end without a return.
			throw sneakyThrow(t);
		}
	}


	public void fromJson(JSONObject jo) throws Exception {
		if(jo == null) return;
		if(skipTypeCheck == false && jo.has("_t") && jo.optInt("_t") != typeId)
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		if(jo.has("createdAt") && !jo.isNull("createdAt"))
			this.createdAt = jo.optString("createdAt", null);
		if(jo.has("description") && !jo.isNull("description"))
			this.description = jo.optString("description", null);
		if(jo.has("field") && !jo.isNull("field"))
			this.field = jo.optString("field", null);
		if(jo.has("file") && !jo.isNull("file"))
			this.file = new File2(jo.optJSONObject("file"));
		// An absent or null id or order becomes null, while a present non-numeric one becomes 0.
		this.id = jo.isNull("id") ? null : jo.optInt("id");
		if(jo.has("name") && !jo.isNull("name"))
			this.name = jo.optString("name", null);
		this.order = jo.isNull("order") ? null : jo.optInt("order");
		if(jo.has("type") && !jo.isNull("type"))
			this.type = jo.optString("type", null);
		if(jo.has("value") && !jo.isNull("value"))
			this.value = jo.optString("value", null);
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		// The cast to T is unchecked and erased, so the original Throwable propagates as it is,
		// whether checked or not.
		throw (T) t;
	}
}
