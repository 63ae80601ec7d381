/*
 * Describes which fields of a conversation item to request: the constructor lists every field name
 * the type offers in availableFields, and the fluent include methods add or remove single names in
 * selectedFields. Every mutator returns this, so a selection is built in one chain; for example
 * new ConversationsItemFields().includeId().includeTitle().includeUnreadTotal() selects id, title
 * and unreadTotal. The base class supplies the two collections and the reset and setAll behaviour.
 */
package model.conversations;

import app.remote.ApiFieldSelection;

public class ConversationsItemFields extends ApiFieldSelection {

    /**
     * Sets the type id and name used by the base class, then registers the twenty field names; the
     * include methods below write these same strings, so a renamed key must change in both places.
     */
    public ConversationsItemFields() {
        this.typeId = 1723;
        this.typeName = "Messaging\\Conversations__Item";
        this.availableFields.add("channel_id");
        this.availableFields.add("conversationWith");
        this.availableFields.add("groupImage");
        this.availableFields.add("iconColor");
        this.availableFields.add("iconType");
        this.availableFields.add("id");
        this.availableFields.add("isAdmin");
        this.availableFields.add("isFavorite");
        this.availableFields.add("isMuted");
        this.availableFields.add("joinedAt");
        this.availableFields.add("lastMessage");
        this.availableFields.add("lastMessageAt");
        this.availableFields.add("memberId");
        this.availableFields.add("removedAt");
        this.availableFields.add("sortValue");
        this.availableFields.add("title");
        this.availableFields.add("totalAttachmentCount");
        this.availableFields.add("type");
        this.availableFields.add("unreadTotal");
        this.availableFields.add("unreadTotalFormatted");
    }

    /**
     * Each no-argument include method is shorthand for passing true to its boolean overload.
     */
    public ConversationsItemFields includeMemberId() {
        return this.includeMemberId(true);
    }


    /**
     * true adds memberId to selectedFields and false removes it, so includeMemberId(false) undoes
     * a single earlier includeMemberId() in the same chain.
     */
    public ConversationsItemFields includeMemberId(boolean include) {
        if (include) {
            this.selectedFields.add("memberId");
        } else {
            this.selectedFields.remove("memberId");
        }
        return this;
    }


    public ConversationsItemFields includeTitle() {
        return this.includeTitle(true);
    }


    /**
     * The boolean form lets a caller drive the selection from a flag, e.g.
     * includeTitle(showTitle), without branching at the call site.
     */
    public ConversationsItemFields includeTitle(boolean include) {
        if (include) {
            this.selectedFields.add("title");
        } else {
            this.selectedFields.remove("title");
        }
        return this;
    }


    public ConversationsItemFields includeType() {
        return this.includeType(true);
    }


    public ConversationsItemFields includeType(boolean include) {
        if (include) {
            this.selectedFields.add("type");
        } else {
            this.selectedFields.remove("type");
        }
        return this;
    }


    public ConversationsItemFields includeUnreadTotal() {
        return this.includeUnreadTotal(true);
    }


    /**
     * Selects the numeric unreadTotal only; unreadTotalFormatted is a separate name in
     * availableFields and is not touched here.
     */
    public ConversationsItemFields includeUnreadTotal(boolean include) {
        if (include) {
            this.selectedFields.add("unreadTotal");
        } else {
            this.selectedFields.remove("unreadTotal");
        }
        return this;
    }


    /**
     * Delegates to resetSelection in the base class and returns this, so a reset can open a fresh
     * chain such as reset().includeId().
     */
    public ConversationsItemFields reset() {
        super.resetSelection();
        return this;
    }

    /**
     * Overrides only to narrow the return type from the base class to ConversationsItemFields, so
     * include calls can still follow setAll in a chain.
     */
    @Override
    public ConversationsItemFields setAll(boolean include) {
        super.setAll(include);
        return this;
    }

    public ConversationsItemFields includeChannelId() {
        return this.includeChannelId(true);
    }


    public ConversationsItemFields includeChannelId(boolean include) {
        if (include) {
            // The key is channel_id in snake case, unlike the camelCase keys the other include
            // methods use.
            this.selectedFields.add("channel_id");
        } else {
            this.selectedFields.remove("channel_id");
        }
        return this;
    }


    public ConversationsItemFields includeConversationWith() {
        return this.includeConversationWith(true);
    }


    /**
     * Adds or removes conversationWith in selectedFields and returns this whether or not the name
     * was already present.
     */
    public ConversationsItemFields includeConversationWith(boolean include) {
        if (include) {
            this.selectedFields.add("conversationWith");
        } else {
            this.selectedFields.remove("conversationWith");
        }
        return this;
    }


    public ConversationsItemFields includeGroupImage() {
        return this.includeGroupImage(true);
    }


    public ConversationsItemFields includeGroupImage(boolean include) {
        if (include) {
            this.selectedFields.add("groupImage");
        } else {
            this.selectedFields.remove("groupImage");
        }
        return this;
    }


    public ConversationsItemFields includeIconColor() {
        return this.includeIconColor(true);
    }


    public ConversationsItemFields includeIconColor(boolean include) {
        if (include) {
            this.selectedFields.add("iconColor");
        } else {
            this.selectedFields.remove("iconColor");
        }
        return this;
    }


    public ConversationsItemFields includeIconType() {
        return this.includeIconType(true);
    }


    public ConversationsItemFields includeIconType(boolean include) {
        if (include) {
            this.selectedFields.add("iconType");
        } else {
            this.selectedFields.remove("iconType");
        }
        return this;
    }


    public ConversationsItemFields includeId() {
        return this.includeId(true);
    }


    /**
     * Selects id; this class never adds id by itself, so a caller that needs it must include it.
     */
    public ConversationsItemFields includeId(boolean include) {
        if (include) {
            this.selectedFields.add("id");
        } else {
            this.selectedFields.remove("id");
        }
        return this;
    }


    public ConversationsItemFields includeIsAdmin() {
        return this.includeIsAdmin(true);
    }


    /**
     * isAdmin, isFavorite and isMuted are each selected separately by their own method pair.
     */
    public ConversationsItemFields includeIsAdmin(boolean include) {
        if (include) {
            this.selectedFields.add("isAdmin");
        } else {
            this.selectedFields.remove("isAdmin");
        }
        return this;
    }


    public ConversationsItemFields includeIsFavorite() {
        return this.includeIsFavorite(true);
    }


    public ConversationsItemFields includeIsFavorite(boolean include) {
        if (include) {
            this.selectedFields.add("isFavorite");
        } else {
            this.selectedFields.remove("isFavorite");
        }
        return this;
    }


    public ConversationsItemFields includeIsMuted() {
        return this.includeIsMuted(true);
    }


    public ConversationsItemFields includeIsMuted(boolean include) {
        if (include) {
            this.selectedFields.add("isMuted");
        } else {
            this.selectedFields.remove("isMuted");
        }
        return this;
    }


    public ConversationsItemFields includeLastMessage() {
        return this.includeLastMessage(true);
    }


    public ConversationsItemFields includeLastMessage(boolean include) {
        if (include) {
            this.selectedFields.add("lastMessage");
        } else {
            this.selectedFields.remove("lastMessage");
        }
        return this;
    }


    public ConversationsItemFields includeLastMessageAt() {
        return this.includeLastMessageAt(true);
    }


    /**
     * Selects lastMessageAt, which is distinct from lastMessage; including one does not include
     * the other.
     */
    public ConversationsItemFields includeLastMessageAt(boolean include) {
        if (include) {
            this.selectedFields.add("lastMessageAt");
        } else {
            this.selectedFields.remove("lastMessageAt");
        }
        return this;
    }

}
