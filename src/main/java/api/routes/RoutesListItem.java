/*
 * Reads one route entry: time bounds, distance, an optional driver, explanation, place, the
 * related objects and two optional flags. Nested driver and object entries go through their own
 * constructors, and a "_t" mismatch in any of them propagates out of parseJson.
 */
package api.routes;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoutesListItem extends ApiModel {
    public Integer distance;
    public RoutesDriver driver;
    public Integer end;
    public String explanation;
    public Long id;
    public Boolean manual;
    /**
     * Raw list holding only RoutesListItemObject instances. It is appended to on each parse.
     */
    public List objects = new ArrayList();
    public String place;
    public Boolean isPrivate;
    public Integer start;
    public Integer type;

    public boolean skipTypeCheck = false;

    /** The wire key's name for isPrivate. */
    public Boolean getPriv() { return isPrivate; }

    /**
     * Builds an empty item without parsing. Every boxed field stays null and objects stays empty.
     */
    public RoutesListItem() {
        this.typeId = 1139;
        typeName = "Socket\\Routes__ListItem";
    }

    public RoutesListItem(JSONObject json) throws Exception {
        this.typeId = 1139;
        typeName = "Socket\\Routes__ListItem";

        parseJson(json);
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }

        // Integer fields default to 0 when absent. The two Boolean flags below can stay null.
        distance = json.optInt("distance");

        if (json.has("driver") && !json.isNull("driver")) {
            driver = new RoutesDriver(json.optJSONObject("driver"));
        }

        end = json.optInt("end");

        if (json.has("explanation") && !json.isNull("explanation")) {
            explanation = json.optString("explanation", null);
        }

        // id is read as a long, unlike the Integer ids in the nested classes.
        id = json.optLong("id");

        // isNull is true for a missing key as well as for JSON null, so manual is null unless
        // "isManual" is present. A string value other than "true" or "false" gives false.
        manual = json.isNull("isManual") ? null : json.optBoolean("isManual");

        if (json.has("objects") && !json.isNull("objects")) {
            JSONArray jsonArray = json.optJSONArray("objects");
            for (int i = 0; i < jsonArray.length(); i++) {
                this.objects.add(new RoutesListItemObject(jsonArray.optJSONObject(i)));
            }
        }

        if (json.has("place") && !json.isNull("place")) {
            place = json.optString("place", null);
        }

        // The wire key "priv" maps to isPrivate, with the same null rules as manual.
        isPrivate = json.isNull("priv") ? null : json.optBoolean("priv");

        start = json.optInt("start");
        type = json.optInt("type");
    }
}
