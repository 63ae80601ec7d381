/*
 * Reads a timezone's name and offset strings from JSON and writes them back with "_t" 2393.
 * populate accepts input whose "_t" is absent or equal to 2393, and throws otherwise unless
 * skipTypeCheck is set.
 */
package api.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.remote.ApiModel;

public class Timezone extends ApiModel {
    public boolean skipTypeCheck = false;

    public String name;
    public String offset;

    /**
     * Leaves name and offset null; toJson on such an instance omits both keys, since org.json
     * drops null values.
     */
    public Timezone() {
        this.typeId = 2393;
        this.typeName = "G__Timezone";
    }

    public Timezone(JSONObject src) throws Exception {
        this.typeId = 2393;
        this.typeName = "G__Timezone";
        populate(src);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", this.typeId);
        json.put("name", this.name);
        json.put("offset", this.offset);
        return json;
    }

    public void populate(JSONObject src) throws Exception {
        if (src != null) {
            if (this.skipTypeCheck || !src.has("_t") || src.optInt("_t") == this.typeId) {
                if (src.has("name") && !src.isNull("name")) {
                    this.name = src.optString("name", null);
                }
                // offset is kept as the string received; nothing here parses it into a numeric
                // offset.
                if (src.has("offset") && !src.isNull("offset")) {
                    this.offset = src.optString("offset", null);
                    return;
                }
                return;
            }
            throw new Exception("Undefined type " + this.typeId + "; Check your API SDK version!!!");
        }
    }
}
