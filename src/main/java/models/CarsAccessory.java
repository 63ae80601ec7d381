/*
 * Maps one accessory record between JSON and public fields. The constructor sets the type id and
 * name, then parses at once, and toJson writes each field back under the key it was read from,
 * plus "_t". After parsing, the numeric fields are never null, while label and stateLabel stay
 * null when their keys are absent or null.
 */
package models;

import org.json.JSONException;
import org.json.JSONObject;

import app.remote.ApiModel;

public class CarsAccessory extends ApiModel {
    public boolean ignoreTypeCheck = false;
    public Integer id;
    public String label;
    public Boolean state;    
    public String stateLabel;
    public Integer todayCount;
    public Integer todayWorkTime;
    public Integer workTime;
    
    public
    CarsAccessory(JSONObject json) throws Exception {
        // typeId must be set before parseFields runs, because the type check compares the incoming
        // "_t" against it.
        typeId = 1053;
        typeName = "Cars__Accessory";
        parseFields(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject result = super.toJson();
        
        result.put("_t", typeId);
        
        result.put("id", id);
        result.put("label", label);
        result.put("state", state);
        result.put("stateLabel", stateLabel);
        result.put("todayCount", todayCount);
        result.put("todayWorkTime", todayWorkTime);
        result.put("workTime", workTime);
        
        return result;
    }

    public void parseFields(JSONObject json) throws Exception {
        if (json == null) return;
        
        // A missing "_t" passes, and one that differs, such as 1057 here, throws. ignoreTypeCheck
        // is still false during the constructor's parse, because field initializers run before the
        // constructor body.
        if (!ignoreTypeCheck && json.has("_t") && json.optInt("_t") != typeId) {
            throw new Exception("Undefined type " + typeId + "; Check your API SDK version!!!");
        }
        
        // optInt yields 0 for a missing, null or non-numeric value.
        this.id = json.optInt("id");
        if (json.has("label") && !json.isNull("label")) {
            this.label = json.optString("label", null);
        }
        // isNull is also true for a missing key, so state is null in both cases and false only for
        // a value that is not boolean-like.
        this.state = json.isNull("state") ? null : json.optBoolean("state");
        if (json.has("stateLabel") && !json.isNull("stateLabel")) {
            this.stateLabel = json.optString("stateLabel", null);
        }
        this.todayCount = json.optInt("todayCount");
        this.todayWorkTime = json.optInt("todayWorkTime");
        this.workTime = json.optInt("workTime");
    }
    
    
}
