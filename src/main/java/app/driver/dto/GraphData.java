/*
 * One chart point parsed from JSON: a date text, a distance, a time and a source text.
 */
package app.driver.dto;

import org.json.JSONObject;

import app.remote.ApiModel;

public class GraphData extends ApiModel {
    public String date;
    public Integer distance;
    public boolean skipTypeCheck = false;
    public String source;

    public GraphData(JSONObject json) throws Exception {
        super();
        typeId = 2205;
        typeName = "App\\Driver__GraphData";
        populate(json);
    }

    public void populate(JSONObject json) throws Exception {
        if (json == null) return;
        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId)
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        if (json.has("date") && !json.isNull("date")) {
            this.date = json.optString("date", null);
        }
        // With no isNull guard, a missing or null distance becomes 0 rather than null, so after
        // populate with a non-null object it is never null; time below works the same way.
        this.distance = json.optInt("distance");
        if (json.has("source") && !json.isNull("source")) {
            this.source = json.optString("source", null);
        }
        this.time = json.optInt("time");
    }

    public Integer time;

    /** The chart's point: the distance driven. */
    public float getValue() { return distance == null ? 0f : distance; }
}
