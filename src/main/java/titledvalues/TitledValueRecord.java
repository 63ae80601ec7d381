package titledvalues;

import app.remote.ApiModel;

import org.json.JSONObject;

/**
 * A choice the server offers: the value sent back and the title shown.
 */
public class TitledValueRecord extends ApiModel {
    public String title;
    public String value;

    public TitledValueRecord(JSONObject json) {
        if (json == null) return;
        title = json.isNull("title") ? null : json.optString("title", null);
        value = json.isNull("value") ? null : json.optString("value", null);
    }
}
