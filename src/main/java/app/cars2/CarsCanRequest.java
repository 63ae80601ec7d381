/*
 * Describes an API request with type 1057 and name Cars__Can that asks for seven field names, from
 * distanceTillService to mileageFormatted; configured and setIncludeAll return this, so setup
 * calls can be chained.
 */
package app.cars2;

import app.remote.ApiFieldsRequest;

public class CarsCanRequest extends ApiFieldsRequest {

    public CarsCanRequest() {
        this.type = 1057;
        this.name = "Cars__Can";

        this.fields.add("distanceTillService");
        this.fields.add("engineHours");
        this.fields.add("fuelConsumed");
        this.fields.add("fuelLevel");
        this.fields.add("loadOnAxes");
        this.fields.add("mileage");
        this.fields.add("mileageFormatted");
    }

    public CarsCanRequest configured() {
        super.configure();
        return this;
    }

    @Override
    public CarsCanRequest setIncludeAll(boolean includeAll) {
        super.setIncludeAll(includeAll);
        return this;
    }
}
