/*
 * Holds a tag location read from a JSONObject: an address, a list of boundary points, a center
 * point and a start time in two forms. The constructor sets the type code and name before calling
 * fromJson, which runs the type check and then fills the fields. toJson writes the bounds as an
 * array of point objects and omits null fields, since org.json drops keys put with a null value.
 */
package app.ble.tags;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.model.DateTime;
import api.model.GeoPoint;

public class TagLocation extends ApiModel {

    public String address = null;
    /**
     * Starts empty rather than null, so toJson can always loop over it and writes an empty array
     * when no bounds were read.
     */
    public List<GeoPoint> bounds = new ArrayList<>();
    public GeoPoint center = null;
    public String datetimeFrom = null;
    public DateTime gmtFrom = null;

    public boolean skipTypeCheck = false;

    public TagLocation(JSONObject json) throws Exception {
        _t = 1951;
        _o = "BleTags__TagLocation";
        fromJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", _t);
        json.put("address", address);
        JSONArray boundsAsJsonArr = new JSONArray();
        for (GeoPoint item : bounds)
            boundsAsJsonArr.put(item.toJson());
        json.put("bounds", boundsAsJsonArr);
        if (center == null)
            json.put("center", center);
        else
            json.put("center", center.toJson());
        json.put("datetimeFrom", datetimeFrom);
        if (gmtFrom == null)
            json.put("gmtFrom", gmtFrom);
        else
            json.put("gmtFrom", gmtFrom.toJson());
        return json;
    }

    public void fromJson(JSONObject json) throws Exception {
        if (json == null)
            return;
        // As in the other models, a present "_t" other than 1951 throws, and a missing one is
        // accepted.
        if (!skipTypeCheck && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != _t)
                throw new Exception("Undefined type " + _t + "; Check your API SDK version!!!");
        }
        if (json.has("address") && !json.isNull("address"))
            address = json.optString("address", null);
        // Points are appended and the list is never cleared, so a second fromJson call adds to the
        // points already held.
        if (json.has("bounds") && !json.isNull("bounds")) {
            JSONArray boundsAsJsonArr = json.optJSONArray("bounds");
            GeoPoint itemOfBounds;
            for (int i = 0; i < boundsAsJsonArr.length(); i++) {
                // optJSONObject returns null for an element that is not an object, and that null
                // is passed to the GeoPoint constructor as is.
                itemOfBounds = new GeoPoint(boundsAsJsonArr.optJSONObject(i));
                bounds.add(itemOfBounds);
            }
        }
        if (json.has("center") && !json.isNull("center"))
            center = new GeoPoint(json.optJSONObject("center"));
        if (json.has("datetimeFrom") && !json.isNull("datetimeFrom"))
            datetimeFrom = json.optString("datetimeFrom", null);
        if (json.has("gmtFrom") && !json.isNull("gmtFrom"))
            gmtFrom = new DateTime(json.optJSONObject("gmtFrom"));
    }

}
