/*
 * Describes a query with type id 2266 that requests the day, privateRoutes, type and workPeriods
 * fields. reset clears it through resetAll and returns the same instance.
 */
package app.zenrero;

import app.remote.ApiQuery;

public class ZenreRoDay extends ApiQuery {
	public ZenreRoDay() {
		super();

		this.queryTypeId = 2266;
		this.queryTypeName = "ZenreRo__Day";

		this.fields.add("day");
		this.fields.add("privateRoutes");
		this.fields.add("type");
		this.fields.add("workPeriods");
	}

	public ZenreRoDay reset() {
		super.resetAll();
		return this;
	}

	/**
	 * Narrows the return type so chained calls keep ZenreRoDay.
	 */
	@Override
	public ZenreRoDay setFlag(boolean flag) {
		super.setFlag(flag);
		return this;
	}
}
