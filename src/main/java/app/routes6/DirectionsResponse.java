/*
 * Parses a directions reply of type 1165 into a list of DirectionRoute objects read from its items
 * array, and each route in turn parses its own legs and tolls. A null source, or a missing or null
 * items key, leaves routes empty rather than null.
 */
package app.routes6;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DirectionsResponse extends ApiModel {
    public List<DirectionRoute> routes;

    public boolean skipTypeCheck = false;

    public DirectionsResponse(JSONObject jsonSrc) throws Exception {
        this.type = 1165;
        this.name = "Routes__GetDirectionsRe";

        this.routes = new ArrayList<>();

        this.parse(jsonSrc);
    }

    public void parse(JSONObject jsonSrc) throws Exception {
        if (jsonSrc == null) {
            return;
        }

        if (!skipTypeCheck && jsonSrc.has("_t") && jsonSrc.optInt("_t") != this.type) {
            throw new Exception("Undefined type " + this.type + "; Check your API SDK version!!!");
        }

        if (jsonSrc.has("items") && !jsonSrc.isNull("items")) {
            JSONArray tempArr = jsonSrc.optJSONArray("items");

            for (int i = 0; i < tempArr.length(); i++) {
                // Routes keep the order of the items array, so routes.get(i) comes from element i.
                this.routes.add(new DirectionRoute(tempArr.optJSONObject(i)));
            }
        }
    }
}
