/*
 * Holds one filled custom form as exchanged with the remote API and converts it both ways between
 * JSON and typed fields under type tag 2078. Parsing reads the object key by key and builds nested
 * models through their own JSON constructors: values, attachments, signatures, form, status,
 * location and others. Serialisation reverses this, writing each nested model through its toJson
 * and the two lists as arrays.
 */
package app.customform2;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.model.Car;
import api.model.GeoPoint;
import api.model.User;
import app.address.AddressItem2;
import app.customform.CustomFormCategoryItem;
import app.customform3.FormItem;
import model.customform.CustomFormStatusItem;
import client.Client;

public class FilledFormItem extends ApiModel {
	public User creator;

	public Integer creatorId;

	public String currency;

	public FilledFormValue driverSignature;

	public FormItem form;

	public Integer formId;

	public String formName;

	public Integer id;

	public GeoPoint location;

	public AddressItem2 locationAddress;

	public String modifiedAt;

	public CustomFormStatusItem status;

	public Integer statusId;

	/**
	 * fromJson appends to this list and never clears it, so parsing into an instance that already
	 * has entries adds to them.
	 */
	public List<FilledFormValue> values = new ArrayList();

	public boolean skipTypeCheck = false;

	public List<FilledFormValue> attachments = new ArrayList();

	public Car car;

	public Integer carId;

	public CustomFormCategoryItem category;

	public Integer categoryId;

	public Client client;

	public Integer clientId;

	public FilledFormValue clientSignature;

	/**
	 * Never null after fromJson, because a missing or null "costs" becomes 0.0.
	 */
	public Float costs;

	public String createdAt;

	/**
	 * Field initialisers run before this body, so skipTypeCheck is still false and a mismatching
	 * "_t" always throws here. To parse with the check off, use the no-arg constructor, set the
	 * flag, then call fromJson.
	 */
	public FilledFormItem(JSONObject jo) throws Exception {
		this.typeId = 2078;
		this.typeName = "CustomForm\\Filled__Item";
		this.fromJson(jo);
	}

	/**
	 * Leaves every field at its default, ready to be filled by hand before toJson or by a later
	 * fromJson call.
	 */
	public FilledFormItem() {
		this.typeId = 2078;
		this.typeName = "CustomForm\\Filled__Item";
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject jo = super.toJson();
		jo.put("_t", this.typeId);
		JSONArray attachments_arr = new JSONArray();
		// An empty list still gives an empty array, so "attachments" and "values" are always
		// present in the output.
		Iterator attachments_it = this.attachments.iterator();
		while(attachments_it.hasNext()) {
			Object elemObj = attachments_it.next();
			attachments_arr.put(((FilledFormValue)elemObj).toJson());
		}
		jo.put("attachments",attachments_arr);
		// org.json drops a key when put is given null, so an unset nested object is left out of
		// the output rather than written as JSON null; the same holds for the null scalar fields
		// below.
		if(this.car == null) jo.put("car",this.car);
		else jo.put("car",this.car.toJson());
		jo.put("carId",this.carId);
		if(this.category == null) jo.put("category",this.category);
		else jo.put("category",this.category.toJson());
		jo.put("categoryId",this.categoryId);
		if(this.client == null) jo.put("client",this.client);
		else jo.put("client",this.client.toJson());
		jo.put("clientId",this.clientId);
		if(this.clientSignature == null) jo.put("clientSignature",this.clientSignature);
		else jo.put("clientSignature",this.clientSignature.toJson());
		jo.put("costs",this.costs);
		jo.put("createdAt",this.createdAt);
		if(this.creator == null) jo.put("creator",this.creator);
		else jo.put("creator",this.creator.toJson());
		jo.put("creatorId",this.creatorId);
		jo.put("currency",this.currency);
		if(this.driverSignature == null) jo.put("driverSignature",this.driverSignature);
		else jo.put("driverSignature",this.driverSignature.toJson());
		if(this.form == null) jo.put("form",this.form);
		else jo.put("form",this.form.toJson());
		jo.put("formId",this.formId);
		jo.put("formName",this.formName);
		jo.put("id",this.id);
		if(this.location == null) jo.put("location",this.location);
		else jo.put("location",this.location.toJson());
		if(this.locationAddress == null) jo.put("locationAddress",this.locationAddress);
		else jo.put("locationAddress",this.locationAddress.toJson());
		jo.put("modifiedAt",this.modifiedAt);
		if(this.status == null) jo.put("status",this.status);
		else jo.put("status",this.status.toJson());
		jo.put("statusId",this.statusId);
		JSONArray values_arr = new JSONArray();
		Iterator values_it = this.values.iterator();
		while(values_it.hasNext()) {
			Object elemObj = values_it.next();
			values_arr.put(((FilledFormValue)elemObj).toJson());
		}
		jo.put("values",values_arr);
		return jo;
	}


	public void fromJson(JSONObject jo) throws Exception {
		if(jo == null) return;
		// A "_t" that is present but different, such as 2079, throws before any field is touched;
		// a missing "_t" is accepted.
		if(skipTypeCheck == false && jo.has("_t") && jo.optInt("_t") != typeId)
			throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
		if(jo.has("attachments") && !jo.isNull("attachments")) {
			JSONArray arr = jo.optJSONArray("attachments");
			for(int i=0;i<arr.length();i++) {
				// optJSONObject returns null for an element that is not an object, and
				// FilledFormValue then parses nothing, so such an element still adds an empty
				// value rather than being skipped.
				JSONObject elemObj = arr.optJSONObject(i);
				this.attachments.add(new FilledFormValue(elemObj));
			}
		}
		if(jo.has("car") && !jo.isNull("car"))
			this.car = Car.parse(jo.optJSONObject("car"));
		// isNull is also true for a missing key, so an absent or null carId becomes null, while a
		// present non-numeric value becomes 0 via optInt; the other nullable ids follow the same
		// pattern.
		this.carId = jo.isNull("carId") ? null : jo.optInt("carId");
		if(jo.has("category") && !jo.isNull("category"))
			this.category = new CustomFormCategoryItem(jo.optJSONObject("category"));
		this.categoryId = jo.isNull("categoryId") ? null : jo.optInt("categoryId");
		if(jo.has("client") && !jo.isNull("client"))
			this.client = new Client(jo.optJSONObject("client"));
		this.clientId = jo.isNull("clientId") ? null : jo.optInt("clientId");
		if(jo.has("clientSignature") && !jo.isNull("clientSignature"))
			this.clientSignature = new FilledFormValue(jo.optJSONObject("clientSignature"));
		// The double is narrowed to float, so precise amounts lose digits: 0.1 is stored as about
		// 0.100000001.
		this.costs = (float)jo.optDouble("costs",0);
		// Strings are read only when the key holds a non-null value, so an absent key leaves any
		// earlier value in place. optString turns a non-string such as 5 into "5".
		if(jo.has("createdAt") && !jo.isNull("createdAt"))
			this.createdAt = jo.optString("createdAt", null);
		if(jo.has("creator") && !jo.isNull("creator"))
			this.creator = new User(jo.optJSONObject("creator"));
		this.creatorId = jo.isNull("creatorId") ? null : jo.optInt("creatorId");
		if(jo.has("currency") && !jo.isNull("currency"))
			this.currency = jo.optString("currency", null);
		if(jo.has("driverSignature") && !jo.isNull("driverSignature"))
			this.driverSignature = new FilledFormValue(jo.optJSONObject("driverSignature"));
		if(jo.has("form") && !jo.isNull("form"))
			this.form = new FormItem(jo.optJSONObject("form"));
		// Unlike the other ids, formId has no null check, so a missing or null key yields 0, not
		// null.
		this.formId = jo.optInt("formId");
		if(jo.has("formName") && !jo.isNull("formName"))
			this.formName = jo.optString("formName", null);
		this.id = jo.isNull("id") ? null : jo.optInt("id");
		if(jo.has("location") && !jo.isNull("location"))
			this.location = new GeoPoint(jo.optJSONObject("location"));
		if(jo.has("locationAddress") && !jo.isNull("locationAddress"))
			this.locationAddress = new AddressItem2(jo.optJSONObject("locationAddress"));
		if(jo.has("modifiedAt") && !jo.isNull("modifiedAt"))
			this.modifiedAt = jo.optString("modifiedAt", null);
		if(jo.has("status") && !jo.isNull("status"))
			this.status = new CustomFormStatusItem(jo.optJSONObject("status"));
		this.statusId = jo.isNull("statusId") ? null : jo.optInt("statusId");
		if(jo.has("values") && !jo.isNull("values")) {
			JSONArray arr = jo.optJSONArray("values");
			for(int i=0;i<arr.length();i++) {
				JSONObject elemObj = arr.optJSONObject(i);
				this.values.add(new FilledFormValue(elemObj));
			}
		}
	}
}
