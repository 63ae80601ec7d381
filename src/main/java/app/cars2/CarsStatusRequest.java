/*
 * Describes an API request with type 1753 and name Cars__Status asking for the colorHex and name
 * fields; configured and setIncludeAll return this, so calls chain.
 */
package app.cars2;

import app.remote.ApiFieldsRequest;

public class CarsStatusRequest extends ApiFieldsRequest {

    public CarsStatusRequest() {
        this.type = 1753;
        this.name = "Cars__Status";

        this.fields.add("colorHex");
        this.fields.add("name");
    }

    public CarsStatusRequest configured() {
        super.configure();
        return this;
    }

    @Override
    public CarsStatusRequest setIncludeAll(boolean includeAll) {
        super.setIncludeAll(includeAll);
        return this;
    }
}
