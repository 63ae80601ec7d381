/*
 * Maps a car group between a JSON object tagged by "_t" and public fields. fromJson picks the
 * concrete class from the tag, the JSON constructor stamps this class's tag and then runs
 * parseJson, and toJson writes the fields back under the same keys. Nested company, user and node
 * objects are handed to their own classes, so one group reads and writes its whole subtree.
 * CarGroupGrouped reuses parseJson with skipTypeCheck set, because its tag differs from the one
 * checked here.
 */
package api.model;

import java.util.ArrayList;
import java.util.List;

import app.remote.ApiModel;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarGroup extends ApiModel {
    public Integer carCount;

    public Company company;

    public Integer id;

    public Boolean isEditable;

    public Boolean isPrivate;

    public String name;

    /**
     * Raw list filled by parseJson from Car.parse results; toJson iterates it as Car, so anything
     * else added here makes toJson throw ClassCastException.
     */
    public List nodes = new ArrayList<>();

    public Integer parentId;

    public User user;

    /**
     * When true, parseJson accepts any "_t" value; CarGroupGrouped sets it before reusing
     * parseJson.
     */
    public boolean skipTypeCheck = false;

    public CarGroup() {
        typeId = 1035;
        typeName = "G__CarGroup";
    }

    /**
     * Factory для полиморфной десериализации по полю _t
     */
    public static CarGroup fromJson(JSONObject json) throws Exception {
        // A missing "_t" yields null rather than a default CarGroup; for example {"_t":1757}
        // builds a CarGroupGrouped, while {"_t":42} returns null.
        if (json == null || !json.has("_t")) return null;
        switch (json.optInt("_t")) {
        case 1035: return new CarGroup(json);
        case 1757: return new CarGroupGrouped(json);
        default: return null;
        }
    }

    public CarGroup(JSONObject json) throws Exception {
        typeId = 1035;
        typeName = "G__CarGroup";
        parseJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", typeId);

        json.put("carCount", carCount);

        // org.json's put removes the key when given null, so a null company is left out of the
        // output rather than written as JSON null.
        if (company == null) {
            json.put("company", company);
        }
        else {
            json.put("company", company.toJson());
        }
        json.put("id", id);

        json.put("isEditable", isEditable);

        json.put("isPrivate", isPrivate);

        json.put("name", name);

        // The array is always written, empty when nodes is empty, so the "nodes" key is never
        // omitted.
        JSONArray nodesArray = new JSONArray();
        for (Car item: (List<Car>) nodes) {
            nodesArray.put(item.toJson());
        }
        json.put("nodes", nodesArray);

        json.put("parentId", parentId);

        if (user == null) {
            json.put("user", user);
        }
        else {
            json.put("user", user.toJson());
        }
        return json;
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        // Only a present, different tag fails; JSON without "_t" is accepted as this type, and a
        // non-numeric tag reads as 0 and so mismatches.
        if (!skipTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        // Scalars use the isNull ternary and are reset to null when missing, while the objects and
        // strings below keep their previous value when missing.
        carCount = json.isNull("carCount") ? null : json.optInt("carCount");

        if (json.has("company") && !json.isNull("company")) {
            company = new Company(json.optJSONObject("company"));
        }

        // isNull is also true for an absent key, so a missing or null id gives null.
        id = json.isNull("id") ? null : json.optInt("id");

        isEditable = json.isNull("isEditable") ? null : json.optBoolean("isEditable");

        isPrivate = json.isNull("isPrivate") ? null : json.optBoolean("isPrivate");

        if (json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
        }

        // Elements are appended to the existing list, so parsing twice into one instance doubles
        // the nodes.
        if (json.has("nodes") && !json.isNull("nodes")) {
            JSONArray nodesArray = json.optJSONArray("nodes");
            for (int i = 0; i < nodesArray.length(); i++) {
                nodes.add((Car.parse(nodesArray.optJSONObject(i))));
            }
        }

        parentId = json.isNull("parentId") ? null : json.optInt("parentId");

        if (json.has("user") && !json.isNull("user")) {
            user = User.parse(json.optJSONObject("user"));
        }
    }
}
