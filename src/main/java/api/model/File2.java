/*
 * Maps a stored file's metadata, including image size, orientation and thumbnail details, between
 * JSON and public fields. JSON keys are snake_case, such as "thumb_url" for thumbUrl, and toJson
 * writes back the same keys parseJson reads. The uploader is parsed through User.parse and written
 * through its toJson.
 */
package api.model;

import app.remote.ApiModel;
import org.json.JSONException;
import org.json.JSONObject;

public class File2 extends ApiModel {
    public String createdAt;

    public String fileName;

    public Integer height;

    public Integer id;

    public String mime;

    public String name;

    public String orientation;

    public Integer size;

    public String thumbBase64;

    public Integer thumbHeight;

    public String thumbOrientation;

    public String thumbUrl;

    public Integer thumbWidth;

    public String url;

    public User user;

    public Integer width;

    public boolean skipTypeCheck = false;

    public File2() {
        typeId = 1210;
        typeName = "G__File";
    }

    public File2(JSONObject json) throws Exception {
        typeId = 1210;
        typeName = "G__File";
        parseJson(json);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("_t", typeId);

        // Keys here must match those in parseJson exactly, such as "created_at", or a round trip
        // loses the value.
        json.put("created_at", createdAt);

        json.put("file_name", fileName);

        json.put("height", height);

        json.put("id", id);

        json.put("mime", mime);

        json.put("name", name);

        json.put("orientation", orientation);

        json.put("size", size);

        json.put("thumb_base64", thumbBase64);

        json.put("thumb_height", thumbHeight);

        json.put("thumb_orientation", thumbOrientation);

        json.put("thumb_url", thumbUrl);

        json.put("thumb_width", thumbWidth);

        json.put("url", url);

        // A null user is dropped from the output because org.json's put removes null values.
        if (user == null) {
            json.put("user", user);
        }
        else {
            json.put("user", user.toJson());
        }

        json.put("width", width);
        return json;
    }

    public void parseJson(JSONObject json) throws Exception {
        if (json == null) return;

        if (!skipTypeCheck && (json.has("_t") && json.optInt("_t") != typeId)) {
            throw new Exception("Undefined type " + String.valueOf(typeId) + "; Check your API SDK version!!!");
        }

        // createdAt is kept as the raw string, not parsed into a DateTime.
        if (json.has("created_at") && !json.isNull("created_at")) {
            createdAt = json.optString("created_at", null);
        }

        if (json.has("file_name") && !json.isNull("file_name")) {
            fileName = json.optString("file_name", null);
        }

        // height, the thumbnail dimensions and width use the isNull ternary, so a file without
        // dimensions keeps them null; id and size use plain optInt and read 0 when absent.
        height = json.isNull("height") ? null : json.optInt("height");

        id = json.optInt("id");

        if (json.has("mime") && !json.isNull("mime")) {
            mime = json.optString("mime", null);
        }

        if (json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
        }

        if (json.has("orientation") && !json.isNull("orientation")) {
            orientation = json.optString("orientation", null);
        }

        // A missing size reads as 0, the same value as an empty file.
        size = json.optInt("size");

        if (json.has("thumb_base64") && !json.isNull("thumb_base64")) {
            // The thumbnail data is stored as the raw encoded string with no decoding.
            thumbBase64 = json.optString("thumb_base64", null);
        }

        thumbHeight = json.isNull("thumb_height") ? null : json.optInt("thumb_height");

        if (json.has("thumb_orientation") && !json.isNull("thumb_orientation")) {
            thumbOrientation = json.optString("thumb_orientation", null);
        }

        if (json.has("thumb_url") && !json.isNull("thumb_url")) {
            thumbUrl = json.optString("thumb_url", null);
        }

        thumbWidth = json.isNull("thumb_width") ? null : json.optInt("thumb_width");

        if (json.has("url") && !json.isNull("url")) {
            url = json.optString("url", null);
        }

        if (json.has("user") && !json.isNull("user")) {
            user = User.parse(json.optJSONObject("user"));
        }

        width = json.isNull("width") ? null : json.optInt("width");
    }
}
