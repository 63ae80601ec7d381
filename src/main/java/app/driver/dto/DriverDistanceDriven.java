/*
 * Holds distance statistics for today, the week and the month, parsed from JSON. Each period gets
 * an integer distance total, a formatted UnitValue, a time total and a list of GraphData points.
 * populate fills the three periods in the same way, and the getters at the end pass those fields
 * unchanged to the chart code. The lists start empty and are only appended to, so a second
 * populate on one instance doubles every point list while the totals are overwritten.
 */
package app.driver.dto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.UnitValue;
import app.remote.ApiModel;

public class DriverDistanceDriven extends ApiModel {

    public Integer monthDistanceTotal;
    public boolean skipTypeCheck = false;

    public UnitValue monthDistanceTotalFormatted;

    public Integer monthTimeTotal;
    /**
     * Created here so the point getters return an empty list rather than null when the JSON has no
     * array for that period.
     */
    public List<GraphData> monthList = new ArrayList<>();
    public List<GraphData> todayList = new ArrayList<>();
    public Integer todayDistanceTotal;
    public List<GraphData> weekList = new ArrayList<>();

    public DriverDistanceDriven(JSONObject json) throws Exception {
        super();
        typeId = 2206;
        typeName = "App\\Driver__DistanceDriven";
        populate(json);
    }

    public void populate(JSONObject json) throws Exception {
        if (json == null) return;
        if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId)
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        // optJSONObject(i) gives null for an element that is not an object. GraphData then returns
        // from populate at once, leaving that point's fields null, which getValue reads as 0.
        if (json.has("month") && !json.isNull("month")) {
            JSONArray oMonth = json.optJSONArray("month");
            for (int i = 0; i < oMonth.length(); i++) {
                this.monthList.add(new GraphData(oMonth.optJSONObject(i)));
            }
        }
        // A missing or null total stays null. A present value that can't be read as a number
        // becomes 0 through optInt; for example "42" gives 42 and "abc" gives 0.
        this.monthDistanceTotal = json.isNull("monthDistanceTotal") ? null : json.optInt("monthDistanceTotal");
        if (json.has("monthDistanceTotalFormatted") && !json.isNull("monthDistanceTotalFormatted")) {
            this.monthDistanceTotalFormatted = new UnitValue(json.optJSONObject("monthDistanceTotalFormatted"));
        }
        this.monthTimeTotal = json.isNull("monthTimeTotal") ? null : json.optInt("monthTimeTotal");
        if (json.has("today") && !json.isNull("today")) {
            JSONArray oToday = json.optJSONArray("today");
            for (int i = 0; i < oToday.length(); i++) {
                this.todayList.add(new GraphData(oToday.optJSONObject(i)));
            }
        }
        // Today's figures follow the same pattern as the month's above: null when absent, a
        // UnitValue only for a non-null object, and points appended in array order.
        this.todayDistanceTotal = json.isNull("todayDistanceTotal") ? null : json.optInt("todayDistanceTotal");
        if (json.has("todayDistanceTotalFormatted") && !json.isNull("todayDistanceTotalFormatted")) {
            this.todayDistanceTotalFormatted = new UnitValue(json.optJSONObject("todayDistanceTotalFormatted"));
        }
        this.todayTimeTotal = json.isNull("todayTimeTotal") ? null : json.optInt("todayTimeTotal");
        if (json.has("week") && !json.isNull("week")) {
            JSONArray oWeek = json.optJSONArray("week");
            for (int i = 0; i < oWeek.length(); i++) {
                this.weekList.add(new GraphData(oWeek.optJSONObject(i)));
            }
        }
        this.weekDistanceTotal = json.isNull("weekDistanceTotal") ? null : json.optInt("weekDistanceTotal");
        if (json.has("weekDistanceTotalFormatted") && !json.isNull("weekDistanceTotalFormatted")) {
            this.weekDistanceTotalFormatted = new UnitValue(json.optJSONObject("weekDistanceTotalFormatted"));
        }
        this.weekTimeTotal = json.isNull("weekTimeTotal") ? null : json.optInt("weekTimeTotal");
    }

    public UnitValue todayDistanceTotalFormatted;
    public Integer todayTimeTotal;
    public Integer weekDistanceTotal;
    public UnitValue weekDistanceTotalFormatted;
    public Integer weekTimeTotal;

    // The dashboard charts read each period's distance, its time in seconds and its points.
    public Integer getTodayAverage() { return todayDistanceTotal; }
    /**
     * Each getter returns the stored Integer or list itself. A total may therefore be null, and a
     * returned list reflects any later populate appends.
     */
    public Integer getTodayCreated() { return todayTimeTotal; }
    public List<GraphData> getTodayPoints() { return todayList; }
    public Integer getWeekAverage() { return weekDistanceTotal; }
    public Integer getWeekCreated() { return weekTimeTotal; }
    public List<GraphData> getWeekPoints() { return weekList; }
    /**
     * The month getters mirror the today and week ones. getMonthAverage returns monthDistanceTotal
     * as stored, with no division or averaging.
     */
    public Integer getMonthAverage() { return monthDistanceTotal; }
    public Integer getMonthCreated() { return monthTimeTotal; }
    public List<GraphData> getMonthPoints() { return monthList; }

}
