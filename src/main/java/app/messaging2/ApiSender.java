package app.messaging2;

import app.remote.ApiModel;

import org.json.JSONObject;

/**
 * Who wrote a message or whom a conversation is with: a user or a car, with the avatar shown for
 * it.
 */
public class ApiSender extends ApiModel {
    public boolean noCheck = false;
    public String avatarColor;
    public String avatarIcon;
    public Integer carAccountUserId;
    public Integer id;
    public Boolean isOnline;
    public String isOnlineUpdatedAt;
    public String title;
    public String type;
    public Integer userId;

    public ApiSender(JSONObject json) {
        typeName = "Messaging\\Members__Item";
        if (json == null) return;
        avatarColor = string(json, "avatarColor");
        avatarIcon = string(json, "avatarIcon");
        carAccountUserId = json.isNull("carAccountUserId") ? null : json.optInt("carAccountUserId");
        id = json.isNull("id") ? null : json.optInt("id");
        isOnline = json.isNull("isOnline") ? null : json.optBoolean("isOnline");
        isOnlineUpdatedAt = string(json, "isOnlineUpdatedAt");
        title = string(json, "title");
        type = string(json, "type");
        userId = json.isNull("userId") ? null : json.optInt("userId");
    }

    /** The contact row's avatar reads these: the name, its colour and the online dot. */
    public String getName() { return title; }
    public String getSubtitle() { return avatarColor; }
    public Boolean getFlag() { return isOnline; }

    private static String string(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }
}
