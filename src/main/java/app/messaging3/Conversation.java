/*
 * Parses one conversation entry into flags, counters, timestamps kept as strings and three nested
 * objects: the other party as an ApiSender, a group image as a File2 and the last message as a
 * MessageItem. Each nested object is built by its own JSON constructor. After the "_t" check
 * against 1723, every key is read independently, so missing keys leave their fields at the parse
 * defaults. There is no toJson, so this type is only read, never written.
 */
package app.messaging3;

import app.remote.ApiModel;
import app.messaging2.ApiSender;
import app.messaging4.MessageItem;
import api.model.File2;

import org.json.JSONObject;

public class Conversation extends ApiModel {
    public boolean skipTypeCheck = false;
    public Integer channelId;
    public ApiSender conversationWith;
    public File2 groupImage;
    public String iconColor;
    public String iconType;
    public Integer id;
    public Boolean isAdmin;
    public Boolean isFavorite;
    public Boolean isMuted;
    public String joinedAt;
    public MessageItem lastMessage;
    public String lastMessageAt;
    public Integer memberId;
    public String removedAt;
    public Integer sortValue;
    public String title;
    public Integer totalAttachmentCount;
    public String type;
    public Integer unreadTotal;
    /**
     * Read as its own string, independent of unreadTotal; neither value is derived from the other
     * here.
     */
    public String unreadTotalFormatted;

    public Conversation(JSONObject obj) throws Exception {
        super();
        this.typeCode = Conversation.TYPE_CODE;
        this.typeName = Conversation.TYPE_NAME;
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
        // This is the one key read in snake case, "channel_id". A "channelId" key would be ignored
        // and leave the field null.
        this.channelId = (obj.isNull("channel_id") ? null : obj.optInt("channel_id"));
        if (obj.has("conversationWith") && !obj.isNull("conversationWith")) {
            this.conversationWith = new ApiSender(obj.optJSONObject("conversationWith"));
        }
        if (obj.has("groupImage") && !obj.isNull("groupImage")) {
            this.groupImage = new File2(obj.optJSONObject("groupImage"));
        }
        if (obj.has("iconColor") && !obj.isNull("iconColor")) {
            this.iconColor = obj.optString("iconColor", null);
        }
        if (obj.has("iconType") && !obj.isNull("iconType")) {
            this.iconType = obj.optString("iconType", null);
        }
        // id and unreadTotal use plain optInt and become 0 when missing, while the other integers
        // use the isNull guard and become null. An empty object {} therefore gives id 0 but
        // memberId null.
        this.id = obj.optInt("id");
        // Missing or null flags stay null. A present value that optBoolean cannot read as a
        // boolean, such as 1, becomes false, while the string "true" reads as true.
        this.isAdmin = (obj.isNull("isAdmin") ? null : obj.optBoolean("isAdmin"));
        this.isFavorite = (obj.isNull("isFavorite") ? null : obj.optBoolean("isFavorite"));
        this.isMuted = (obj.isNull("isMuted") ? null : obj.optBoolean("isMuted"));
        if (obj.has("joinedAt") && !obj.isNull("joinedAt")) {
            this.joinedAt = obj.optString("joinedAt", null);
        }
        if (obj.has("lastMessage") && !obj.isNull("lastMessage")) {
            this.lastMessage = new MessageItem(obj.optJSONObject("lastMessage"));
        }
        if (obj.has("lastMessageAt") && !obj.isNull("lastMessageAt")) {
            this.lastMessageAt = obj.optString("lastMessageAt", null);
        }
        this.memberId = (obj.isNull("memberId") ? null : obj.optInt("memberId"));
        if (obj.has("removedAt") && !obj.isNull("removedAt")) {
            this.removedAt = obj.optString("removedAt", null);
        }
        this.sortValue = (obj.isNull("sortValue") ? null : obj.optInt("sortValue"));
        if (obj.has("title") && !obj.isNull("title")) {
            this.title = obj.optString("title", null);
        }
        this.totalAttachmentCount = (obj.isNull("totalAttachmentCount") ? null : obj.optInt("totalAttachmentCount"));
        if (obj.has("type") && !obj.isNull("type")) {
            this.type = obj.optString("type", null);
        }
        this.unreadTotal = obj.optInt("unreadTotal");
        if (obj.has("unreadTotalFormatted") && !obj.isNull("unreadTotalFormatted")) {
            this.unreadTotalFormatted = obj.optString("unreadTotalFormatted", null);
        }
    }

    final public static int TYPE_CODE = 1723;
    final public static String TYPE_NAME = "Messaging\\Conversations__Item";
}
