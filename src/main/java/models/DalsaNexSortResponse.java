/*
 * Parses a filtered and sorted car list response into Car entries, built through Car.parse in
 * array order, and a total count. The list stays empty when "items" is absent or null.
 */
package models;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.model.Car;
import app.remote.ApiModel;

public class DalsaNexSortResponse extends ApiModel {
    public boolean ignoreTypeCheck = false;
    public List<Car> items = new ArrayList<>();
    public Integer total;
    
    public
    DalsaNexSortResponse(JSONObject json) throws Exception {
        typeId = 2165;
        typeName = "Cars__FilterSortRe";
        parseFields(json);
    }

    public void parseFields(JSONObject json) throws Exception {
        if (json == null) return;
        
        if (!ignoreTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }
        
        JSONArray accessor;
        if (json.has("items") && !json.isNull("items")) {
            accessor = json.optJSONArray("items");
            for(int i=0; i<accessor.length(); i++) {
                // Items are built through the static Car.parse, not a constructor as in the
                // sibling responses.
                this.items.add(Car.parse(accessor.optJSONObject(i)));
            }
        }
        // total is 0 when absent. Nothing here compares it with items.size().
        this.total = json.optInt("total");
        
    }
}
