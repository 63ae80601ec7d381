/*
 * Sets up an ApiFieldFilter with type id 1797, a type name and four field names, and overrides
 * reset and setWrap to return this subclass so calls can be chained.
 */
package app.routing;

import app.remote.ApiFieldFilter;

public class RouteIssueFilter extends ApiFieldFilter {
	public RouteIssueFilter() {
		super();
		this.typeId = 1797;
		this.typeName = "RoutePlanning\\Routes\\Directions__Issue";
		this.fieldNames.add("code");
		this.fieldNames.add("level");
		this.fieldNames.add("message");
		this.fieldNames.add("point");
	}

	public RouteIssueFilter reset() {
		// The result depends on resetFields in the parent class; the subclass only returns itself
		// afterward.
		super.resetFields();
		return this;
	}

	@Override
	public RouteIssueFilter setWrap(boolean blWrap) {
		super.setWrap(blWrap);
		return this;
	}
}
