/*
 * Maps a depot record with an optional placed object, and offers fromJson to choose between this
 * class and DepotExtended by the "_t" tag. The JSON constructor stamps this class's tag and then
 * calls parseJson, which rejects a differing tag unless skipTypeCheck is set. toJson writes the
 * same keys back, with the depot object serialized through its own toJson.
 */
package api.model;

import app.remote.ApiModel;
import depot.DepotExtended;
import org.json.JSONException;
import org.json.JSONObject;

public class Depot extends ApiModel {
    public Integer count;

    public Boolean deleted;

    public PlacedObject depotObject;

    public Integer id;

    public String name;

    public boolean skipTypeCheck = false;

    public Depot() {
        typeId = 1428;
        typeName = "G__Depot";
    }

    /**
     * Factory для полиморфной десериализации по полю _t
     */
    public static Depot fromJson(JSONObject json) throws Exception {
        // Returns null for a missing or unrecognized tag: {"_t":2660} builds a DepotExtended,
        // while {} gives null, so callers such as DriverUser must handle null.
        if (json == null || !json.has("_t")) return null;
        switch (json.optInt("_t")) {
        case 2660: return new DepotExtended(json);
        case 1428: return new Depot(json);
        default: return null;
        }
    }

    public Depot(JSONObject json) throws Exception {
        typeId = 1428;
        typeName = "G__Depot";
        parseJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", typeId);

        json.put("count", count);

        json.put("deleted", deleted);

        if (depotObject == null) {
            json.put("depotObject", depotObject);
        }
        else {
            json.put("depotObject", depotObject.toJson());
        }
        json.put("id", id);

        json.put("name", name);
        return json;
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        // count and deleted become null when absent, whereas id below falls back to 0 through
        // optInt.
        count = json.isNull("count") ? null : json.optInt("count");

        deleted = json.isNull("deleted") ? null : json.optBoolean("deleted");

        if (json.has("depotObject") && !json.isNull("depotObject")) {
            // PlacedObject checks its own tag, so a mistyped depot object throws out of this
            // parse.
            depotObject = new PlacedObject(json.optJSONObject("depotObject"));
        }

        id = json.optInt("id");

        if (json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
        }
    }
}
