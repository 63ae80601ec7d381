/*
 * Parses a response that lists allowed status strings. The constructor sets typeCode, then
 * fromJson checks "_t" against it and copies each "statusList" element into statusList as text.
 */
package app.places;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllowedStatusListResponse extends ApiModel {

    /**
     * Stays empty when "statusList" is missing or JSON null.
     */
    public List<String> statusList = new ArrayList<>();
    public boolean skipTypeCheck = false;


    public AllowedStatusListResponse(
            JSONObject json
            ) throws Exception {
        this.typeCode = 2273;
        this.typeName = "RoutePlanning\\Places__GetAllowedStatusListRe";

        this.fromJson(json);
    }

    public void fromJson(
            JSONObject json
            ) throws Exception {
        if (json == null) {
            return;
        }

        if ( ! this.skipTypeCheck &&
                json.has("_t") && json.optInt("_t") != this.typeCode ) {
            throw new Exception("Undefined type " + this.typeCode + "; Check your API SDK version!!!");
        }

                if( json.has("statusList") && ! json.isNull("statusList") ) {
                        JSONArray statusListAr = json.optJSONArray("statusList");
            for(int i = 0; i < statusListAr.length(); i++) {
                // Each element is read as text, with null as the fallback where an element has no
                // value.
                this.statusList.add(statusListAr.optString(i, null));
            }
        }
            }

}
