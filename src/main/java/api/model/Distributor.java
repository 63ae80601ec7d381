/*
 * Maps a distributor record whose parent is another distributor, so parsing and serialization both
 * recurse up the parent chain until a parent is missing or null. The support contact keys are
 * snake_case in JSON while the fields are camelCase.
 */
package api.model;

import app.remote.ApiModel;
import org.json.JSONException;
import org.json.JSONObject;

public class Distributor extends ApiModel {
    public Integer id;

    public String name;

    public Distributor parent;

    public String supportEmail;

    public String supportPhone;

    public boolean skipTypeCheck = false;

    public Distributor(JSONObject json) throws Exception {
        typeId = 1018;
        typeName = "G__Distributor";
        parseJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", typeId);

        json.put("id", id);

        json.put("name", name);

        // A null parent is left out of the output because org.json's put removes null values.
        if (parent == null) {
            json.put("parent", parent);
        }
        else {
            json.put("parent", parent.toJson());
        }

        // These keys must match the snake_case names read in parseJson, or a round trip loses the
        // contacts.
        json.put("support_email", supportEmail);

        json.put("support_phone", supportPhone);
        return json;
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        id = json.optInt("id");

        if (json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
        }

        if (json.has("parent") && !json.isNull("parent")) {
            // Every ancestor is checked against this class's tag, so one mistyped parent throws
            // and aborts the whole parse.
            parent = new Distributor(json.optJSONObject("parent"));
        }

        if (json.has("support_email") && !json.isNull("support_email")) {
            supportEmail = json.optString("support_email", null);
        }

        if (json.has("support_phone") && !json.isNull("support_phone")) {
            supportPhone = json.optString("support_phone", null);
        }
    }
}
