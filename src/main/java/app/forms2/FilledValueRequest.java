/*
 * Filtered API request for filled form values; the constructor sets the request code and name and
 * lists the nine fields that can be selected, and resetFields and setAll return this so calls
 * chain.
 */
package app.forms2;

import app.remote.ApiFilteredRequest;

public class FilledValueRequest extends ApiFilteredRequest {

    public FilledValueRequest() {
        code = 2086;
        name = "CustomForm\\Filled__Value";
		availableFields.add("createdAt");
		availableFields.add("description");
		availableFields.add("field");
		availableFields.add("file");
		availableFields.add("id");
		availableFields.add("name");
		availableFields.add("order");
		availableFields.add("type");
		availableFields.add("value");
		
    }

    public FilledValueRequest resetFields() {
		super.reset();
		return this;
	}

    @Override
    public FilledValueRequest setAll(boolean b) {
        super.setAll(b);
        return this;
    }


}
