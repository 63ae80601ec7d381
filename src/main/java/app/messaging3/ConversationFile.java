/*
 * Pairs a shared file with who sent it. fromJson checks "_t" against 2423, then builds a File2
 * from "file" and a FileSender from "sender", each through its own JSON constructor.
 */
package app.messaging3;

import app.remote.ApiModel;

import org.json.JSONObject;

import api.model.File2;

public class ConversationFile extends ApiModel {
    public boolean skipTypeCheck = false;
    public File2 file;
    public FileSender sender;

    public ConversationFile(JSONObject obj) throws Exception {
        super();
        this.typeCode = ConversationFile.TYPE_CODE;
        this.typeName = ConversationFile.TYPE_NAME;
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
        // Either object stays null when its key is missing or JSON null, so a file entry can have
        // no sender.
        if (obj.has("file") && !obj.isNull("file")) {
            this.file = new File2(obj.optJSONObject("file"));
        }
        if (obj.has("sender") && !obj.isNull("sender")) {
            this.sender = new FileSender(obj.optJSONObject("sender"));
        }
    }

    final public static int TYPE_CODE = 2423;
    final public static String TYPE_NAME = "Messaging\\Conversations__FileData";
}
