/*
 * Parses a list of shared files with a total count. After the "_t" check against 2426, each
 * "files" element becomes a ConversationFile, and "totalCount" is read separately.
 */
package app.messaging3;

import app.remote.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilesResponse extends ApiModel {
    public boolean skipTypeCheck = false;
    public List<ConversationFile> files;
    public Integer totalCount;

    public FilesResponse(JSONObject obj) throws Exception {
        super();
        // Created before fromJson, so an absent "files" key leaves an empty list.
        this.files = new ArrayList<>();
        this.typeCode = FilesResponse.TYPE_CODE;
        this.typeName = FilesResponse.TYPE_NAME;
        this.fromJson(obj);
    }

    public void fromJson(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        if (!skipTypeCheck && obj.has("_t")) {
            int actualType = obj.optInt("_t");
            if (actualType != this.typeCode) {
                throw new Exception("Undefined type "+this.typeCode+"; Check your API SDK version!!!");
            }
        }
        if (obj.has("files") && !obj.isNull("files")) {
            JSONArray arr = obj.optJSONArray("files");
            int count = arr.length();
            for (int i = 0; i < count; i++) {
                this.files.add(new ConversationFile(arr.optJSONObject(i)));
            }
        }
        // totalCount is taken as sent and never compared with files.size(). A missing value gives
        // 0, so {"files": [a, b]} yields two files but totalCount 0.
        this.totalCount = obj.optInt("totalCount");
    }

    final public static int TYPE_CODE = 2426;
    final public static String TYPE_NAME = "Messaging\\Conversations__GetFilesRe";
}
