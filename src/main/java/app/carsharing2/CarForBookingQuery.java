/*
 * Extends the bookable car query with one more field. The parent constructor runs first and
 * registers its seven names, then this constructor replaces typeName and typeId and appends
 * matching.
 */
package app.carsharing2;

public class CarForBookingQuery extends BookableCarQuery {
	public CarForBookingQuery() {
		typeName = "Carsharing__CarForBooking";
		typeId = 2582;
		fieldNames.add("matching");
	}

	@Override
	public CarForBookingQuery reset() {
		super.reset();
		return this;
	}

	@Override
	public CarForBookingQuery setAll(boolean loadDirectRelations) {
		super.setAll(loadDirectRelations);
		return this;
	}

	public CarForBookingQuery includeMatching() {
		return this.setMatching(true);
	}

	public CarForBookingQuery setMatching(boolean m) {
		if (m) {
			this.selectedFields.add("matching");
			return this;
		} else {
			this.selectedFields.remove("matching");
			return this;
		}
	}
}
