/*
 * Maps a placed object: a shape given as a list of bound points, a center, creation time, group,
 * privacy flag, name and area. parseJson builds GeoPoint, DateTime and ObjectGroup instances for
 * the nested JSON, each checking its own tag, and toJson rebuilds the same keys from their toJson
 * output. Its tag name is "G__Object", not the class name.
 */
package api.model;

import java.util.ArrayList;
import java.util.List;

import app.remote.ApiModel;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlacedObject extends ApiModel {
    /**
     * Raw list of GeoPoint, appended to by parseJson and cast to List<GeoPoint> in toJson, so
     * other element types make toJson throw.
     */
    public List bounds = new ArrayList<>();

    public GeoPoint center;

    public DateTime created;

    public ObjectGroup group;

    public Integer groupId;

    public Integer id;

    public Boolean isPrivate;

    public String name;

    public Float square;

    public boolean skipTypeCheck = false;

    public PlacedObject(JSONObject json) throws Exception {
        typeId = 1029;
        typeName = "G__Object";
        parseJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", typeId);

        // The array is always written, empty when there are no bounds.
        JSONArray boundsArray = new JSONArray();
        for (GeoPoint item: (List<GeoPoint>) bounds) {
            boundsArray.put(item.toJson());
        }
        json.put("bounds", boundsArray);

        // Null nested objects are dropped from the output because org.json's put removes null
        // values.
        if (center == null) {
            json.put("center", center);
        }
        else {
            json.put("center", center.toJson());
        }

        if (created == null) {
            json.put("created", created);
        }
        else {
            json.put("created", created.toJson());
        }

        if (group == null) {
            json.put("group", group);
        }
        else {
            json.put("group", group.toJson());
        }

        json.put("groupId", groupId);

        json.put("id", id);

        json.put("isPrivate", isPrivate);

        json.put("name", name);

        json.put("square", square);
        return json;
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        if (json.has("bounds") && !json.isNull("bounds")) {
            JSONArray boundsArray = json.optJSONArray("bounds");
            for (int i = 0; i < boundsArray.length(); i++) {
                // Points are appended to the existing list, so parsing twice into one instance
                // doubles them.
                bounds.add((new GeoPoint(boundsArray.optJSONObject(i))));
            }
        }

        if (json.has("center") && !json.isNull("center")) {
            center = new GeoPoint(json.optJSONObject("center"));
        }

        if (json.has("created") && !json.isNull("created")) {
            created = new DateTime(json.optJSONObject("created"));
        }

        if (json.has("group") && !json.isNull("group")) {
            group = new ObjectGroup(json.optJSONObject("group"));
        }

        // groupId becomes null when absent, while id below becomes 0.
        groupId = json.isNull("groupId") ? null : json.optInt("groupId");

        id = json.optInt("id");

        isPrivate = json.isNull("isPrivate") ? null : json.optBoolean("isPrivate");

        if (json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
        }

        // A missing square gives 0 through the default, so the field is never null after parsing;
        // a double such as 12.5 is narrowed to float.
        square = (float) json.optDouble("square", 0);
    }
}
