/*
 * Describes a filtered API request for filled form items: the constructor fixes the request code
 * and name and registers every field the request may return, and the fluent methods toggle which
 * of those fields are selected. Each setter adds or removes one field name in the inherited
 * selectedFields and returns this, so calls chain, for example new
 * FilledItemRequest().withForm().setDriverSignature(false).
 */
package app.forms2;

import app.remote.ApiFilteredRequest;

public class FilledItemRequest extends ApiFilteredRequest {

    public FilledItemRequest() {
        code = 2078;
        name = "CustomForm\\Filled__Item";
		availableFields.add("attachments");
		availableFields.add("car");
		availableFields.add("carId");
		availableFields.add("category");
		availableFields.add("categoryId");
		availableFields.add("client");
		availableFields.add("clientId");
		availableFields.add("clientSignature");
		availableFields.add("costs");
		availableFields.add("createdAt");
		availableFields.add("creator");
		availableFields.add("creatorId");
		availableFields.add("currency");
		availableFields.add("driverSignature");
		availableFields.add("form");
		availableFields.add("formId");
		availableFields.add("formName");
		availableFields.add("id");
		availableFields.add("location");
		availableFields.add("locationAddress");
		availableFields.add("modifiedAt");
		availableFields.add("status");
		availableFields.add("statusId");
		availableFields.add("values");
		
    }

    /**
     * Delegates to the inherited reset and returns this, so a chain can start from a cleared
     * selection.
     */
    public FilledItemRequest resetFields() {
		super.reset();
		return this;
	}

    /**
     * Narrows the return type of setAll so chained calls keep access to the with and set methods
     * below.
     */
    @Override
    public FilledItemRequest setAll(boolean b) {
        super.setAll(b);
        return this;
    }


	public FilledItemRequest withClientSignature() {
		return this.setClientSignature(true);
	}
	
	/**
	 * Duplicate adds or removal of an unselected name are left to the selectedFields collection;
	 * nothing here checks the name against availableFields.
	 */
	public FilledItemRequest setClientSignature(boolean selected) {
		if (selected) {
			this.selectedFields.add("clientSignature");
		} else {
			this.selectedFields.remove("clientSignature");
		}
		return this;
	}
	
	public FilledItemRequest withDriverSignature() {
		return this.setDriverSignature(true);
	}
	
	public FilledItemRequest setDriverSignature(boolean selected) {
		if (selected) {
			this.selectedFields.add("driverSignature");
		} else {
			this.selectedFields.remove("driverSignature");
		}
		return this;
	}
	
	public FilledItemRequest withForm() {
		return this.setForm(true);
	}
	
	public FilledItemRequest setForm(boolean selected) {
		if (selected) {
			this.selectedFields.add("form");
		} else {
			this.selectedFields.remove("form");
		}
		return this;
	}
	
}
