/*
 * Builds the query for a list of users, either by explicit ids or by search, type filters, sorting
 * and offset or cursor paging. toJson writes the scalar options, which drop out when null, and
 * copies the ids and type lists into JSON arrays. parseResponse wraps the reply in a
 * UsersGetArrayResponse.
 */
package api.users;

import app.remote.ApiCallback;
import app.remote.ApiRequest;
import users.UsersGetArrayResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetUsersArrayRequest extends ApiRequest {

    public String cursor;
    public Boolean excludeBlocked;
    /**
     * The ids and type lists start empty and are sent as empty arrays when nothing is added. The
     * scalar fields behave differently: they are left out when null.
     */
    public List<Integer> ids = new ArrayList();
    public Integer limit;
    public Integer offset;
    public String search;
    public String sort;
    public Boolean sortDesc;
    public List<String> type = new ArrayList();

    public GetUsersArrayRequest() {
        _t = 1103;
        _name = "Users__GetArray";
    }

    @Override
    public void parseResponse(JSONObject response) throws Exception {
        _response = new UsersGetArrayResponse(response);
    }

    @Override
    public void setHandler(ApiCallback callback) {
        this.handler = callback;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject json = super.toJson();
            json.put("_t", _t);
            json.put("cursor", this.cursor);
            json.put("excludeBlocked", this.excludeBlocked);
            // Values are copied one by one, so the array keeps the list's order and any duplicates
            // it holds.
            JSONArray idsJson = new JSONArray();
            for (Integer value : this.ids) {
                idsJson.put(value);
            }
            json.put("ids", idsJson);
            json.put("limit", this.limit);
            json.put("offset", this.offset);
            json.put("search", this.search);
            json.put("sort", this.sort);
            json.put("sortDesc", this.sortDesc);
            JSONArray typeJson = new JSONArray();
            for (String typeValue : this.type) {
                typeJson.put(typeValue);
            }
            json.put("type", typeJson);
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
