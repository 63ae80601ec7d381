/*
 * Fills a route planning order model from a JSON object. The constructor sets type id 1257 and its
 * type name, then fromJson checks "_t" against that id unless lenient is set and copies each
 * field. Nested createdBy, places and route values are built through User, PlaceItem and Route.
 */
package app.routeplanning;

import app.places.PlaceItem;
import app.remote.ApiModel;
import app.routeplanning3.Route;
import api.model.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoutePlanningOrder extends ApiModel {
	public User createdBy;
	public Integer distance;
	public Integer duration;
	public Integer id;
	public String orderNo;
	public List places = new ArrayList();
	public String polyline;
	public Float price;
	public String priceCurrency;
	public String priority;
	public Route route;
	public String type;

	/**
	 * Always false during construction, since fromJson runs inside the constructor before a caller
	 * could set it.
	 */
	public boolean lenient = false;

	public RoutePlanningOrder(JSONObject json) throws Exception {
		super();

		this.typeId = 1257;
		this.typeName = "RoutePlanning\\Orders__Item";

		this.fromJson(json);
	}

	public void fromJson(JSONObject json) throws Exception {
		// Check if json is null
		if (json == null) return;

		// Validate API Model type
		if (!this.lenient && json.has("_t") && json.optInt("_t") != this.typeId) {
			throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
		}

		if (json.has("createdBy") && !json.isNull("createdBy")) {
			this.createdBy = new User(json.optJSONObject("createdBy"));
		}

		// optInt gives 0 for missing, null or non-numeric values, so these three fields are never
		// null after fromJson.
		this.distance = (json.optInt("distance"));
		this.duration = (json.optInt("duration"));
		this.id = (json.optInt("id"));

		if (json.has("orderNo") && !json.isNull("orderNo")) {
			this.orderNo = json.optString("orderNo", null);
		}

		// Each call appends to places, so calling fromJson twice on one object adds the entries
		// twice.
		if (json.has("places") && !json.isNull("places")) {
			JSONArray _places = json.optJSONArray("places");
			for (int i = 0; i < _places.length(); i++) {
				this.places.add(new PlaceItem(_places.optJSONObject(i)));
			}
		}

		if (json.has("polyline") && !json.isNull("polyline")) {
			this.polyline = json.optString("polyline", null);
		}

		// A missing price becomes 0.0 rather than null.
		this.price = (float) (json.optDouble("price", 0.0));

		if (json.has("priceCurrency") && !json.isNull("priceCurrency")) {
			this.priceCurrency = json.optString("priceCurrency", null);
		}

		if (json.has("priority") && !json.isNull("priority")) {
			this.priority = json.optString("priority", null);
		}

		if (json.has("route") && !json.isNull("route")) {
			this.route = new Route(json.optJSONObject("route"));
		}

		if (json.has("type") && !json.isNull("type")) {
			this.type = json.optString("type", null);
		}
	}
}
