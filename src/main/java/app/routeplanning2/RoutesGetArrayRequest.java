/*
 * Describes the route-list call with type code 1404: the caller sets the public filter, paging and
 * sort fields before toJson, which copies each into the body under its own name, and the reply is
 * parsed into a RouteArrayResponse.
 */
package app.routeplanning2;

import app.remote.ApiCallback;
import app.remote.ApiRequest;

import app.routeplanning3.RouteArrayResponse;

import org.json.JSONObject;

public class RoutesGetArrayRequest extends ApiRequest {

    /**
     * @var int|null
     */
    public Integer assigneeDriverCarId;
    /**
     * @var int|null
     */
    public Integer assigneeId;
    /**
     * @var bool|null
     */
    public Boolean isArchived;
    /**
     * @var bool|null
     */
    public Boolean isCompleted;
    /**
     * @var bool|null
     */
    public Boolean isInProgress;
    /**
     * @var int|null
     */
    public Integer limit;
    /**
     * @var int|null
     */
    public Integer page;
    /**
     * @var bool|null
     */
    public Boolean sortDesc;
    /**
     * @var bool|null
     */
    public Boolean sortStartedFirst;
    /**
     * @var int|null
     */
    public Integer tourId;

    @Override
    public void setCallback(ApiCallback callback) {
        this.callback = callback;
    }

    public RoutesGetArrayRequest() {
        type = 1404;
        command = "RoutePlanning\\Routes__GetArray";
    }

    @Override
    public void parseResponse(JSONObject json) throws Exception {
        response = new RouteArrayResponse(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json;
        try {
            // The base body is built first, so any key written below replaces a base key of the
            // same name.
            json = super.toJson();
            json.put("_t", type);
            // org.json removes a key when put is given null, so every field left null is omitted
            // from the body rather than sent as null; only the fields that were set reach the
            // server.
            json.put("assigneeDriverCarId", assigneeDriverCarId);
            json.put("assigneeId", assigneeId);
            json.put("isArchived", isArchived);
            json.put("isCompleted", isCompleted);
            json.put("isInProgress", isInProgress);
            json.put("limit", limit);
            json.put("page", page);
            json.put("sortDesc", sortDesc);
            json.put("sortStartedFirst", sortStartedFirst);
            json.put("tourId", tourId);

            return json;
        } catch (Throwable ex) {
            // A checked JSONException from put escapes through rethrow with its own type, although
            // toJson declares none.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
