/*
 * Holds one place on a route, as read from the API's JSON, and fills it from a JSONObject. Both
 * constructors set the type number that the incoming "_t" key is checked against. The JSONObject
 * constructor then calls parseJson at once, which rejects a mismatched type before it reads any
 * field. Nested objects such as the address, direction, client, order and route are built by their
 * own JSONObject constructors, and each array key is appended element by element to its list
 * field. A missing or null key leaves a field unchanged, sets it to null or sets it to zero,
 * depending on the read pattern used for that field.
 */
package app.places;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Address2;
import api.model.DeliveryTimes;
import api.model.UnitValue;
import app.remote.ApiModel;
import app.routeplanning.RoutePlanningOrder;
import app.routeplanning3.Route;
import stats.RouteStats;
import app.issues.Issue;
import client.Client;

public class PlaceItem extends ApiModel {
    /**
     * This flag only matters if it is set before parseJson runs. The JSONObject constructor parses
     * straight away, while the flag is still false, so a caller that wants to skip the check must
     * use the no-argument constructor, set this flag and then call parseJson.
     */
    public boolean skipTypeCheck = false;
    public DeliveryTimes deliveryTimes;
    public String        type;
    public RouteStats    actualRouteStats;
    public Float         stopOffTime;
    public Float         stopOffTimeByStatus;
    public Address2      address;
    public Float         capacity;
    public Integer       capacityWeight;
    /**
     * The list fields start out empty rather than null, so readers can iterate over them even when
     * the JSON had no such key.
     */
    public List<String>      allowedStatusList = new ArrayList<>();
    public String            cargoType;
    public List<CommentItem> comments          = new ArrayList<>();
    public Integer           commentsCount;
    public String            deliveryFromDate;
    public Boolean           deliveryInterval;
    public String            deliveryToDate;
    public PlaceItemDirection   direction;
    public String  email;
    public String  endPolyline;
    public List<FileItem> files       = new ArrayList<>();
    public List<Issue>    issues      = new ArrayList<>();
    public Integer        filesCount;
    public String         finishedAt;
    public String         hash;
    public Integer        id;
    public String         notes;
    public Integer        optimalTemperatureFrom;
    public UnitValue      optimalTemperatureFromFormatted;
    public Integer        optimalTemperatureTo;
    public UnitValue      optimalTemperatureToFormatted;
    public String                phone;
    public Route                 route;
    public String                routeColor;
    public Integer               routeId;
    public String                startedAt;
    public RoutePlanningOrder    order;
    public String                statusChangedAt;
    public Client                client;
    public Integer               unreadCommentsDispatcher;
    public Integer               unreadCommentsAssignee;
    public Integer               unreadFilesDispatcher;
    public Integer               unreadFilesAssignee;


    public String status;

    public PlaceItem() {
        this.n = 1255;
        this.o = "RoutePlanning\\Places__Item";
    }

    /**
     * A null data argument gives an object that has only its defaults and the type number, and no
     * exception is thrown.
     */
    public PlaceItem(JSONObject data) throws Exception {
        this.n = 1255;
        this.o = "RoutePlanning\\Places__Item";
        if (data == null) return;
        this.parseJson(data);
    }

    public void parseJson(final JSONObject data) throws Exception {
        if (data == null) return;
        // Throws only when the check is enabled, the "_t" key exists and its integer value differs
        // from n. Example: "_t": 1475 on a PlaceItem throws; a non-numeric "_t" is read as 0 by
        // optInt and also throws; a missing "_t" passes.
        if ( ! this.skipTypeCheck && data.has("_t") && data.optInt("_t") != this.n ) {
            throw new Exception("Undefined type "+this.n+"; Check your API SDK version!!!");
        }
        // For object keys, has and isNull guard the nested constructor, so a missing or JSON-null
        // value leaves the field as it was, which is null on a fresh object.
        if ( data.has("actualRouteStats") && ! data.isNull("actualRouteStats") )
            actualRouteStats = new RouteStats(data.optJSONObject("actualRouteStats"));
        if ( data.has("address") && ! data.isNull("address") )
            address = new Address2(data.optJSONObject("address"));
        // Elements are appended and earlier content is kept, so parsing twice into the same
        // instance leaves both sets in the list. optString with a null default stores null for a
        // JSON-null element.
        if ( data.has("allowedStatusList") && ! data.isNull("allowedStatusList") ) {
            final JSONArray objects = data.optJSONArray("allowedStatusList");
            for ( int i=0; i<objects.length(); i++ )
                allowedStatusList.add(objects.optString(i, null));
        };
        // optDouble with a default of 0 gives 0 for a missing, null or non-numeric value, so
        // capacity is never null after parsing. The double is narrowed to a float.
        capacity                        = (float)data.optDouble("capacity", 0);
        // isNull is true both for a missing key and for a JSON null, so this pattern sets the
        // field to null in either case, unlike optInt on its own, which gives zero.
        capacityWeight                  = !data.isNull("capacityWeight") ? data.optInt("capacityWeight") : null;
        if ( data.has("cargoType") && ! data.isNull("cargoType") ) cargoType = data.optString("cargoType", null);
        if ( data.has("client") && ! data.isNull("client") )
            client = new Client(data.optJSONObject("client"));
        if ( data.has("comments") && ! data.isNull("comments") ) {
            final JSONArray objects = data.optJSONArray("comments");
            for ( int i=0; i<objects.length(); i++ )
                comments.add(new CommentItem(objects.optJSONObject(i)));
        };
        commentsCount                   = !data.isNull("commentsCount") ? data.optInt("commentsCount") : null;
        if ( data.has("deliveryFromDate") && ! data.isNull("deliveryFromDate") ) deliveryFromDate = data.optString("deliveryFromDate", null);
        deliveryInterval                = !data.isNull("deliveryInterval") ? data.optBoolean("deliveryInterval") : null;
        if ( data.has("deliveryTimes") && ! data.isNull("deliveryTimes") )
            deliveryTimes = new DeliveryTimes(data.optJSONObject("deliveryTimes"));
        if ( data.has("deliveryToDate") && ! data.isNull("deliveryToDate") ) deliveryToDate = data.optString("deliveryToDate", null);
        if ( data.has("direction") && ! data.isNull("direction") )
            direction = new PlaceItemDirection(data.optJSONObject("direction"));
        if ( data.has("email") && ! data.isNull("email") ) email = data.optString("email", null);
        // This JSON key is in snake_case, while the other keys here are camelCase.
        if ( data.has("end_polyline") && ! data.isNull("end_polyline") ) endPolyline = data.optString("end_polyline", null);
        if ( data.has("files") && ! data.isNull("files") ) {
            final JSONArray objects = data.optJSONArray("files");
            for ( int i=0; i<objects.length(); i++ )
                files.add(new FileItem(objects.optJSONObject(i)));
        };
        filesCount                      = !data.isNull("filesCount") ? data.optInt("filesCount") : null;
        if ( data.has("finishedAt") && ! data.isNull("finishedAt") ) finishedAt = data.optString("finishedAt", null);
        if ( data.has("hash") && ! data.isNull("hash") ) hash = data.optString("hash", null);
        // id is read with optInt alone, so a missing or null id becomes 0 rather than null.
        id                              = data.optInt("id");
        if ( data.has("issues") && ! data.isNull("issues") ) {
            final JSONArray objects = data.optJSONArray("issues");
            for ( int i=0; i<objects.length(); i++ )
                issues.add(new Issue(objects.optJSONObject(i)));
        };
        if ( data.has("notes") && ! data.isNull("notes") ) notes = data.optString("notes", null);
        optimalTemperatureFrom          = !data.isNull("optimalTemperatureFrom") ? data.optInt("optimalTemperatureFrom") : null;
        if ( data.has("optimalTemperatureFromFormatted") && ! data.isNull("optimalTemperatureFromFormatted") )
            optimalTemperatureFromFormatted = new UnitValue(data.optJSONObject("optimalTemperatureFromFormatted"));
        optimalTemperatureTo            = !data.isNull("optimalTemperatureTo") ? data.optInt("optimalTemperatureTo") : null;
        if ( data.has("optimalTemperatureToFormatted") && ! data.isNull("optimalTemperatureToFormatted") )
            optimalTemperatureToFormatted = new UnitValue(data.optJSONObject("optimalTemperatureToFormatted"));
        if ( data.has("order") && ! data.isNull("order") )
            order = new RoutePlanningOrder(data.optJSONObject("order"));
        if ( data.has("phone") && ! data.isNull("phone") ) phone = data.optString("phone", null);
        if ( data.has("route") && ! data.isNull("route") )
            route = new Route(data.optJSONObject("route"));
        if ( data.has("routeColor") && ! data.isNull("routeColor") ) routeColor = data.optString("routeColor", null);
        routeId                         = !data.isNull("routeId") ? data.optInt("routeId") : null;
        if ( data.has("startedAt") && ! data.isNull("startedAt") ) startedAt = data.optString("startedAt", null);
        if ( data.has("status") && ! data.isNull("status") ) status = data.optString("status", null);
        if ( data.has("statusChangedAt") && ! data.isNull("statusChangedAt") ) statusChangedAt = data.optString("statusChangedAt", null);
        // These use the same zero default as capacity, so stopOffTime and stopOffTimeByStatus are
        // never null once parsed.
        stopOffTime                     = (float)data.optDouble("stopOffTime", 0);
        stopOffTimeByStatus             = (float)data.optDouble("stopOffTimeByStatus", 0);
        if ( data.has("type") && ! data.isNull("type") ) type = data.optString("type", null);
        // All four unread counters are read with optInt alone, so each one becomes 0 when its key
        // is absent or null.
        unreadCommentsAssignee          = data.optInt("unreadCommentsAssginee");
        unreadCommentsDispatcher        = data.optInt("unreadCommentsDispatcher");
        unreadFilesAssignee             = data.optInt("unreadFilesAssginee");
        unreadFilesDispatcher           = data.optInt("unreadFilesDispatcher");
    }
}
