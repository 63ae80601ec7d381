/*
 * Query description for a route list item. It registers eleven field names and offers includeAll
 * and setAll, both returning this for chaining.
 */
package app.routes;

import app.remote.BaseQuery;

public class RouteListItemQuery extends BaseQuery {
	public RouteListItemQuery() {
		// The Java escape yields a single backslash in the stored type name.
		typeName = "Socket\\Routes__ListItem";
		typeId = 1139;
		fieldNames.add("distance");
		fieldNames.add("driver");
		fieldNames.add("end");
		fieldNames.add("explanation");
		fieldNames.add("id");
		fieldNames.add("isManual");
		fieldNames.add("objects");
		fieldNames.add("place");
		fieldNames.add("priv");
		fieldNames.add("start");
		fieldNames.add("type");
	}

	public RouteListItemQuery includeAll() {
		super.selectAll();
		return this;
	}

	@Override
	public RouteListItemQuery setAll(boolean loadDirectRelations) {
		super.setAll(loadDirectRelations);
		return this;
	}
}
