/*
 * Builds a query description for a booking type. The constructor fills the inherited typeName,
 * typeId and fieldNames, and chainable toggles add or remove single names in the inherited
 * selectedFields. Each includeX calls setX(true), and each setX returns this so calls can be
 * chained. Only some of the registered names, such as base, car, end and start, have toggles here.
 * availableSeats, cancelInfo, status and the other remaining names have none.
 */
package app.carsharing2;

import app.remote.BaseQuery;

public class BookingQuery extends BaseQuery {
	public BookingQuery() {
		typeName = "Carsharing__Booking";
		typeId = 2574;
		fieldNames.add("availableSeats");
		fieldNames.add("base");
		fieldNames.add("bookingId");
		fieldNames.add("cancelInfo");
		fieldNames.add("car");
		fieldNames.add("carId");
		fieldNames.add("creator");
		fieldNames.add("driver");
		fieldNames.add("driverId");
		fieldNames.add("end");
		fieldNames.add("isActive");
		fieldNames.add("isCancellable");
		fieldNames.add("isEditable");
		fieldNames.add("isExpired");
		fieldNames.add("isFinished");
		fieldNames.add("isLate");
		fieldNames.add("isStarted");
		fieldNames.add("notes");
		fieldNames.add("routeDetails");
		fieldNames.add("start");
		fieldNames.add("status");
		fieldNames.add("usedSeats");
	}

	/**
	 * Calls the inherited setAll and returns this, narrowed to BookingQuery, so a chain can go on
	 * with the booking toggles.
	 */
	@Override
	public BookingQuery setAll(boolean loadDirectRelations) {
		super.setAll(loadDirectRelations);
		return this;
	}

	public BookingQuery includeBase() {
		return this.setBase(true);
	}

	/**
	 * With m false the name is removed from selectedFields, which undoes an earlier include call.
	 */
	public BookingQuery setBase(boolean m) {
		if (m) {
			this.selectedFields.add("base");
			return this;
		} else {
			this.selectedFields.remove("base");
			return this;
		}
	}

	public BookingQuery includeBookingId() {
		return this.setBookingId(true);
	}

	public BookingQuery setBookingId(boolean m) {
		if (m) {
			this.selectedFields.add("bookingId");
			return this;
		} else {
			this.selectedFields.remove("bookingId");
			return this;
		}
	}

	public BookingQuery includeCar() {
		return this.setCar(true);
	}

	public BookingQuery setCar(boolean m) {
		if (m) {
			this.selectedFields.add("car");
			return this;
		} else {
			this.selectedFields.remove("car");
			return this;
		}
	}

	public BookingQuery includeEnd() {
		return this.setEnd(true);
	}

	public BookingQuery setEnd(boolean m) {
		if (m) {
			this.selectedFields.add("end");
			return this;
		} else {
			this.selectedFields.remove("end");
			return this;
		}
	}

	/**
	 * Toggles the stored name isFinished, not finished, so the method name differs from the field
	 * name it selects.
	 */
	public BookingQuery includeFinished() {
		return this.setFinished(true);
	}

	public BookingQuery setFinished(boolean m) {
		if (m) {
			this.selectedFields.add("isFinished");
			return this;
		} else {
			this.selectedFields.remove("isFinished");
			return this;
		}
	}

	/**
	 * Like includeFinished, this selects isStarted: the key passed to selectedFields keeps the
	 * "is" prefix that the method name drops.
	 */
	public BookingQuery includeStarted() {
		return this.setStarted(true);
	}

	public BookingQuery setStarted(boolean m) {
		if (m) {
			this.selectedFields.add("isStarted");
			return this;
		} else {
			this.selectedFields.remove("isStarted");
			return this;
		}
	}

	public BookingQuery includeNotes() {
		return this.setNotes(true);
	}

	public BookingQuery setNotes(boolean m) {
		if (m) {
			this.selectedFields.add("notes");
			return this;
		} else {
			this.selectedFields.remove("notes");
			return this;
		}
	}

	public BookingQuery includeRouteDetails() {
		return this.setRouteDetails(true);
	}

	public BookingQuery setRouteDetails(boolean m) {
		if (m) {
			this.selectedFields.add("routeDetails");
			return this;
		} else {
			this.selectedFields.remove("routeDetails");
			return this;
		}
	}

	public BookingQuery includeStart() {
		return this.setStart(true);
	}

	public BookingQuery setStart(boolean m) {
		if (m) {
			this.selectedFields.add("start");
			return this;
		} else {
			this.selectedFields.remove("start");
			return this;
		}
	}

	public BookingQuery includeUsedSeats() {
		return this.setUsedSeats(true);
	}

	/**
	 * Toggles only usedSeats. availableSeats is also registered in the constructor but has no
	 * toggle in this class.
	 */
	public BookingQuery setUsedSeats(boolean m) {
		if (m) {
			this.selectedFields.add("usedSeats");
			return this;
		} else {
			this.selectedFields.remove("usedSeats");
			return this;
		}
	}
}
