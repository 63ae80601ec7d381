package app.messaging.channel;

import app.remote.ApiFieldSet;

/**
 * ChannelFields specifies the model fields included in a response.
 */
public class ChannelFields extends ApiFieldSet {
    /**
     * Lists fourteen field names, but this class has no per-field setters, so setAll and reset are
     * the only ways it changes the included fields.
     */
    public ChannelFields() {
        this.typeCode = 1733;
        // The doubled backslash is Java escaping, so the stored name holds one backslash.
        this.typeName = "Messaging\\Channels__Item";
        this.allFields.add("archivedAt");
        this.allFields.add("canLeave");
        this.allFields.add("createdAt");
        this.allFields.add("id");
        this.allFields.add("image");
        this.allFields.add("isAdmin");
        this.allFields.add("isMuted");
        this.allFields.add("lastMessage");
        this.allFields.add("lastMessageAt");
        this.allFields.add("name");
        this.allFields.add("type");
        this.allFields.add("unreadTotal");
        this.allFields.add("unreadTotalFormatted");
        this.allFields.add("userCount");
    }

    /**
     * Reset object to initial state
     *
     * @public
     * @return {ChannelFields} returns self-instance
     */
    public ChannelFields reset() {
        super.clear();
        return this;
    }

    /**
     * Append/remove all fields to/from the included fields
     *
     * @public
     * @param bool {boolean} append/remove state
     * @return {ChannelFields} returns self-instance
     */
    @Override
    public ChannelFields setAll(boolean bool) {
        super.setAll(bool);
        return this;
    }
}
