/*
 * Describes an API request with type 1579 and name Cars__Gps whose field list holds only mileage;
 * configured and setIncludeAll return this for chaining.
 */
package app.cars2;

import app.remote.ApiFieldsRequest;

public class CarsGpsRequest extends ApiFieldsRequest {

    public CarsGpsRequest() {
        this.type = 1579;
        this.name = "Cars__Gps";

        this.fields.add("mileage");
    }

    public CarsGpsRequest configured() {
        super.configure();
        return this;
    }

    @Override
    public CarsGpsRequest setIncludeAll(boolean includeAll) {
        super.setIncludeAll(includeAll);
        return this;
    }
}
