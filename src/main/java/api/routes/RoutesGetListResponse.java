/*
 * Parses a route-list response: a total distance, the route items, the bounding corners under "ne"
 * and "sw", and three time totals. Each item and corner is built by its own class's constructor,
 * which runs its own "_t" check, so one bad nested object aborts the whole parse. parseJson
 * catches everything and rethrows it through sneakyThrow, so neither it nor the constructor
 * declares exceptions.
 */
package api.routes;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoutesGetListResponse extends ApiModel {
    public Integer distance;
    /**
     * New items are appended and never cleared, so parsing twice into one instance doubles the
     * list.
     */
    public List<RoutesListItem> items = new ArrayList();
    public RoutesCoord northEast;
    public RoutesCoord southWest;
    public Integer timeDriving;
    public Integer timeIdling;
    public Integer timeStanding;

    public boolean skipTypeCheck = false;

    public RoutesGetListResponse(JSONObject json) {
        this.typeId = 1140;
        typeName = "Socket\\Routes__GetListRe";

        parseJson(json);
    }

    /**
     * Returns null for null JSON, for JSON without "_t", and for any "_t" other than 1140. Only a
     * tagged 1140 object is parsed.
     */
    public static RoutesGetListResponse fromJson(JSONObject json) {
        RoutesGetListResponse result = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1140) {
                return null;
            }
            result = new RoutesGetListResponse(json);
        }
        return result;
    }

    public void parseJson(JSONObject json) {
        try {
            if (json == null) {
                return;
            }

            if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
                throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
            }

            // Numeric totals default to 0 when absent, never null.
            distance = json.optInt("distance");

            if (json.has("items") && !json.isNull("items")) {
                JSONArray jsonArray = json.optJSONArray("items");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A non-object element becomes null, and that item's parseJson then returns at
                    // once, leaving an all-default item in the list.
                    this.items.add(new RoutesListItem(jsonArray.optJSONObject(i)));
                }
            }

            if (json.has("ne") && !json.isNull("ne")) {
                northEast = new RoutesCoord(json.optJSONObject("ne"));
            }

            if (json.has("sw") && !json.isNull("sw")) {
                southWest = new RoutesCoord(json.optJSONObject("sw"));
            }

            timeDriving = json.optInt("timeDriving");
            timeIdling = json.optInt("timeIdling");
            timeStanding = json.optInt("timeStanding");
        } catch (Throwable th) {
            // Fields assigned before the failure keep their values, so a caller that catches the
            // error holds a partly filled object.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
