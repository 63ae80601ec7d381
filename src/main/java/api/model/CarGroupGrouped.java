/*
 * Extends a car group with a tree of child groups plus level and depth values, parsed in two
 * passes: the inherited fields with the base tag check switched off, then its own fields against
 * its own tag. Children are built recursively with the same constructor, and toJson nests each
 * child's full JSON under "children".
 */
package api.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarGroupGrouped extends CarGroup {
    public List children = new ArrayList<>();

    public Integer level;

    public Integer maxDepth;

    public boolean skipGroupedTypeCheck = false;

    public CarGroupGrouped(JSONObject json) throws Exception {
        // The implicit base constructor left typeId at the base tag, so the base pass must skip
        // its check; typeId is switched afterwards so the second pass compares "_t" with this
        // class's tag.
        skipTypeCheck = true;
        // Called explicitly because the overriding parseJson below reads only the grouped fields.
        super.parseJson(json);
        typeId = 1757;
        typeName = "G__CarGroupGrouped";
        parseJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", typeId);

        JSONArray childrenArray = new JSONArray();
        for (CarGroupGrouped item: (List<CarGroupGrouped>) children) {
            childrenArray.put(item.toJson());
        }
        json.put("children", childrenArray);

        json.put("level", level);

        json.put("maxDepth", maxDepth);
        return json;
    }

    @Override
    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipGroupedTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        if (json.has("children") && !json.isNull("children")) {
            JSONArray childrenArray = json.optJSONArray("children");
            for (int i = 0; i < childrenArray.length(); i++) {
                // Each child must carry this class's tag or none, otherwise its constructor throws
                // and aborts the whole parse.
                children.add((new CarGroupGrouped(childrenArray.optJSONObject(i))));
            }
        }

        // optInt gives 0, not null, when a value is missing, so level and maxDepth are never null
        // after parsing.
        level = json.optInt("level");

        maxDepth = json.optInt("maxDepth");
    }
}
