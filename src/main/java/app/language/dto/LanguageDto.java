package app.language.dto;

import app.remote.ApiModel;

import org.json.JSONObject;

/**
 * A language the app can be shown in. Its value, as sent to the server, is its code.
 */
public class LanguageDto extends ApiModel {
    public String bcp47;
    public String code;
    public String iconEmoji;
    public String iso6391;
    public String name;
    public String nameNative;

    public LanguageDto() {
    }

    public LanguageDto(JSONObject json) {
        if (json == null) return;
        bcp47 = string(json, "bcp47");
        code = string(json, "code");
        iconEmoji = string(json, "icon_emoji");
        iso6391 = string(json, "iso6391");
        name = string(json, "name");
        nameNative = string(json, "nameNative");
    }

    private static String string(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    public String getValue() {
        return code;
    }
}
