/*
 * Extends the user model with a depot and driver groups, parsed in two passes: the inherited
 * populate runs first with the base tag check switched off, then the override reads the driver
 * fields against this class's tag. The depot goes through Depot.fromJson, so either depot class
 * can appear.
 */
package api.model;

import java.util.ArrayList;
import java.util.List;

import app.driver.DriverGroup;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DriverUser extends User {
    public Depot depot;

    public List groups = new ArrayList<>();

    public boolean skipDriverUserTypeCheck = false;

    public DriverUser(JSONObject json) throws Exception {
        // Skipping the base check lets the inherited populate accept this class's "_t"; typeId is
        // set only afterwards, so the override's check compares "_t" with the driver tag.
        skipTypeCheck = true;
        super.populate(json);
        typeId = 2934;
        typeName = "G__DriverUser";
        populate(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", typeId);

        if (depot == null) {
            json.put("depot", depot);
        }
        else {
            json.put("depot", depot.toJson());
        }

        JSONArray groupsArray = new JSONArray();
        for (DriverGroup item: (List<DriverGroup>) groups) {
            groupsArray.put(item.toJson());
        }
        json.put("groups", groupsArray);
        return json;
    }

    @Override
    public void populate(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipDriverUserTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        if (json.has("depot") && !json.isNull("depot")) {
            // fromJson returns null for a depot without a recognized "_t", so depot can stay null
            // even when the key is present.
            depot = Depot.fromJson(json.optJSONObject("depot"));
        }

        if (json.has("groups") && !json.isNull("groups")) {
            JSONArray groupsArray = json.optJSONArray("groups");
            for (int i = 0; i < groupsArray.length(); i++) {
                // Groups are appended to the existing list, each built by the DriverGroup
                // constructor.
                groups.add((new DriverGroup(groupsArray.optJSONObject(i))));
            }
        }
    }
}
