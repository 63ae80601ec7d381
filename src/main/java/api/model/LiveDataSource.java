package api.model;

import app.remote.ApiModel;

import org.json.JSONObject;

/**
 * The answer to a language change: whether it was stored and the language now set.
 */
public class LiveDataSource extends ApiModel {
    public Boolean success;
    public String language;

    public LiveDataSource(JSONObject json) {
        if (json == null) return;
        success = json.isNull("success") ? null : json.optBoolean("success");
        language = json.isNull("language") ? null : json.optString("language", null);
    }
}
