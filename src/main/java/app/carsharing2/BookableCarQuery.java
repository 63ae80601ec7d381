/*
 * Describes a field-selection query for one remote type. The constructor registers the type name,
 * the type id and the field names. Chainable methods then add or remove single names in the
 * inherited selectedFields. Each include method calls its set method with true, and each set
 * method adds or removes one name and returns this.
 */
package app.carsharing2;

import app.graph.fields.CarFields;

public class BookableCarQuery extends CarFields {
	public BookableCarQuery() {
		typeName = "Carsharing__BookableCar";
		typeId = 2573;
		fieldNames.add("csVehicleType");
		fieldNames.add("doorControl");
		fieldNames.add("enabled");
		fieldNames.add("gearbox");
		fieldNames.add("odometer");
		fieldNames.add("seats");
		fieldNames.add("year");
	}

	/**
	 * Covariant override: calls the inherited reset and returns this as a BookableCarQuery, so a
	 * chain of calls keeps the subclass type.
	 */
	@Override
	public BookableCarQuery reset() {
		super.reset();
		return this;
	}

	@Override
	public BookableCarQuery setAll(boolean loadDirectRelations) {
		super.setAll(loadDirectRelations);
		return this;
	}

	public BookableCarQuery includeDoorControl() {
		return this.setDoorControl(true);
	}

	public BookableCarQuery setDoorControl(boolean m) {
		if (m) {
			this.selectedFields.add("doorControl");
			return this;
		} else {
			this.selectedFields.remove("doorControl");
			return this;
		}
	}

	public BookableCarQuery includeGearbox() {
		return this.setGearbox(true);
	}

	public BookableCarQuery setGearbox(boolean m) {
		if (m) {
			this.selectedFields.add("gearbox");
			return this;
		} else {
			this.selectedFields.remove("gearbox");
			return this;
		}
	}

	public BookableCarQuery includeSeats() {
		return this.setSeats(true);
	}

	public BookableCarQuery setSeats(boolean m) {
		if (m) {
			this.selectedFields.add("seats");
			return this;
		} else {
			this.selectedFields.remove("seats");
			return this;
		}
	}

	public BookableCarQuery includeYear() {
		return this.setYear(true);
	}

	public BookableCarQuery setYear(boolean m) {
		if (m) {
			this.selectedFields.add("year");
			return this;
		} else {
			this.selectedFields.remove("year");
			return this;
		}
	}
}
