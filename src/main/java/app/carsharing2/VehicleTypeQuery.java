/*
 * Query description for a vehicle type with three registered field names. includeAll calls the
 * inherited selectAll and returns this for chaining.
 */
package app.carsharing2;

import app.remote.BaseQuery;

public class VehicleTypeQuery extends BaseQuery {
	public VehicleTypeQuery() {
		typeName = "Carsharing__VehicleType";
		typeId = 2717;
		fieldNames.add("animationFile");
		fieldNames.add("displayName");
		fieldNames.add("key");
	}

	public VehicleTypeQuery includeAll() {
		super.selectAll();
		return this;
	}

	@Override
	public VehicleTypeQuery setAll(boolean loadDirectRelations) {
		super.setAll(loadDirectRelations);
		return this;
	}
}
