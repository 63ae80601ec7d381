/*
 * Builds the JSON body for a paged, searchable, sortable worktime status list call and turns the
 * reply into a WorktimeStatusList.
 */
package app.worktime2;

import app.remote.ApiCallback;
import app.remote.ApiRequest;
import app.worktime3.WorktimeStatusList;

public class StatusListRequest extends ApiRequest {
    public java.lang.Integer limit;
    public java.lang.Integer page;
    public String search;
    public String sort;
    public java.lang.Boolean sortDesc;

    public StatusListRequest() {
        this.typeCode = 2179;
        this.typeName = "Worktime\\Status__GetList";
    }

    @Override
    public org.json.JSONObject toJson() {
        try {
            org.json.JSONObject data = super.toJson();

            data.put("_t", this.typeCode);
            // Unset fields are null and put removes their keys, so they are left out of the
            // request.
            data.put("limit", this.limit);
            data.put("page", this.page);
            data.put("search", this.search);
            data.put("sort", this.sort);
            data.put("sortDesc", this.sortDesc);

            return data;
        } catch (org.json.JSONException exception) {
            // The type witness makes T unchecked, so the JSONException escapes without a throws
            // clause; the leading throw only satisfies the compiler, since sneakyThrow never
            // returns.
            throw StatusListRequest.<RuntimeException>sneakyThrow(exception);
        }
    }

    @Override
    public void parseResponse(org.json.JSONObject data) throws Exception {
        this.response = new WorktimeStatusList(data);
    }

    @Override
    public void setCallback(ApiCallback _callback) {
        this.callback = _callback;
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at run time.
        throw (T) thrown;
    }

}
