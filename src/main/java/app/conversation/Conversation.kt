/*
 * Conversation is a flat, mutable snapshot of one chat for display. fromItem builds it from an
 * app.messaging3.Conversation. Along the way it works out the group and workspace flags, whether
 * the logged-in user sent the last message, a preview line and a parsed timestamp. copyFrom
 * updates an existing instance in place from another one.
 */
package app.conversation

import api.model.File2
import app.analytics.DateUtils
import app.messaging4.GpsField
import app.strings.translate
import com.lanmenia.app.app.App

/**
 * Ids default to -1 and text to "" so a partly filled instance has usable values.
 */
data class Conversation(
    var id: Int = 0,
    var conversationId: Int = -1,
    var conversationTitle: String? = "",

    var userId: Int? = -1,
    var iconColor: String? = "",
    var iconType: String? = "",
    var isAdmin: Boolean? = false,
    var isFavorite: Boolean? = false,
    var isMuted: Boolean? = false,
    var unreadTotal: Int? = 0,
    var lastMsgCreatedAt: String? = "",
    var lastMsgText: String? = "",
    var lastMsgSenderTitle: String? = "",
    var lastMsgId: Int? = -1,
    var lastMsgDeleted: Boolean? = false,
    var groupImageUrl: String? = "",
    var isGroup: Boolean? = false,
    var isWorkspace: Boolean? = false,
    var isOnlineUpdatedAt: String? = "",
    var isOnline: Boolean? = false,
    var isYouLastMessageUser: Boolean? = false,
    var status: String? = "",
    var date: Long? = 0
) {

    /**
     * This mutates the receiver. id, conversationId, userId, lastMsgSenderTitle, isWorkspace and
     * date are not copied and keep their old values.
     */
    fun copyFrom(conversation: Conversation) {
        this.isFavorite = conversation.isFavorite
        this.isAdmin = conversation.isAdmin
        this.isGroup = conversation.isGroup
        this.isMuted = conversation.isMuted
        this.lastMsgText = conversation.lastMsgText
        this.lastMsgCreatedAt = conversation.lastMsgCreatedAt
        this.unreadTotal = conversation.unreadTotal
        this.status = conversation.status
        this.isYouLastMessageUser = conversation.isYouLastMessageUser
        this.conversationTitle = conversation.conversationTitle
        this.groupImageUrl = conversation.groupImageUrl
        this.iconColor = conversation.iconColor
        this.iconType = conversation.iconType
        this.isOnlineUpdatedAt = conversation.isOnlineUpdatedAt
        this.isOnline = conversation.isOnline
        this.lastMsgId = conversation.lastMsgId
        this.lastMsgDeleted = conversation.lastMsgDeleted
    }

    companion object {
        /**
         * Preview priority: non-empty text with the sender prefix, then the first attachment name,
         * then the first GPS address ("" if that is null), otherwise only the prefix. For example,
         * a group message from Ann with no text and attachment a.pdf yields "a.pdf" with no
         * prefix.
         */
        fun buildPreview(
            msgText: String, attachments: List<File2>?, gps: MutableList<GpsField>?,
            isGroup: Boolean, senderTitle: String?, isWorkspace: Boolean, isYouLastMessageUser: Boolean
        ): String {
            // && binds tighter than ||, so groups always qualify for a sender prefix, while workspace
            // chats get one only when senderTitle is non-empty.
            val senderText = if (isGroup || isWorkspace && !senderTitle.isNullOrEmpty()) {
                // The translated "you" takes precedence over the sender's title when the logged-in
                // user sent the message.
                if (isYouLastMessageUser) translate("you") + ": "
                else if (!senderTitle.isNullOrEmpty()) senderTitle + ": "
                else ""
            } else ""

            if (msgText.isNotEmpty()) return senderText + msgText

            if (!attachments.isNullOrEmpty()) {
                return attachments.first().name
            }

            if (!gps.isNullOrEmpty()) {
                return gps.first().address ?: ""
            }

            return senderText
        }

        fun fromMessaging(item: app.messaging3.Conversation) = fromItem(item)

        fun fromItem(item: app.messaging3.Conversation): Conversation {
            val last_msg = item.lastMessage

            // && binds tighter than ||. An "individual" conversation with no conversationWith
            // counterpart is therefore treated as a group.
            val isGroup = item.type == "group" || item.type == "individual" && item.conversationWith == null
            val isWorkspace = item.channelId != null

            val loggedInUserId = App.getInstance().loginManager.getUserId()
            // The sender id is compared with the logged-in user id. A missing message or sender
            // gives -1. A null or 0 userId falls back to carAccountUserId, so sender userId 0 with
            // carAccountUserId 42 matches a logged-in user 42.
            val isYouLastMessageUser = when {
                last_msg == null -> -1
                last_msg.sender == null -> -1
                last_msg.sender?.userId == null || last_msg.sender?.userId == 0 -> last_msg.sender?.carAccountUserId
                else -> last_msg.sender?.userId
            } == loggedInUserId

            // The arguments are positional and follow the constructor order. id is always 0, and
            // lastMsgSenderTitle is always "".
            return Conversation(
                0,
                item.id!!,
                item.title,
                when {
                    // The counterpart's id is -1 when there is none. When its userId is 0,
                    // carAccountUserId is used instead.
                    item.conversationWith == null -> -1
                    item.conversationWith?.userId == 0 -> item.conversationWith?.carAccountUserId
                    else -> item.conversationWith?.userId
                },
                item.iconColor,
                item.iconType,
                item.isAdmin,
                item.isFavorite,
                item.isMuted,
                item.unreadTotal,
                item.lastMessageAt,
                last_msg?.let { buildPreview(
                    it.text, it.attachments, it.gps, isGroup,
                    it.sender?.name, isWorkspace, isYouLastMessageUser
                    ) } ?: "",
                "",
                if (last_msg != null) last_msg.id else -1,
                if (last_msg != null) last_msg.isDeleted else false,
                if (item.groupImage != null) item.groupImage!!.url else "",
                isGroup,
                isWorkspace,
                if (item.conversationWith != null) item.conversationWith!!.isOnlineUpdatedAt else "",
                if (item.conversationWith != null) item.conversationWith!!.isOnline else false,
                isYouLastMessageUser,
                if (last_msg != null) last_msg.status else "",
                DateUtils.parseTimestamp(item.lastMessageAt)
            )
        }
    }
}
