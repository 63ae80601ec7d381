/*
 * Filtered request whose constructor sets the code and name and registers three selectable fields;
 * resetFields and setAll return this so calls can be chained.
 */
package app.user;

import app.remote.ApiFilteredRequest;

public class ZendaRixRequest extends ApiFilteredRequest {

    public ZendaRixRequest() {
        code = 1308;
        name = "User\\ZendaRix__Item";
		availableFields.add("active");
		availableFields.add("isEnabled");
		availableFields.add("timeout");
		
    }

    public ZendaRixRequest resetFields() {
		super.reset();
		return this;
	}

    @Override
    public ZendaRixRequest setAll(boolean b) {
        super.setAll(b);
        return this;
    }


}
