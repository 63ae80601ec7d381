/*
 * Represents one chat message with its attachments, GPS points and sender. fromItem turns an API
 * MessageItem into a Message, passing each nested list and the sender through the matching
 * factories of Attachment, Gps and Sender. equals and hashCode cover every field, including the
 * nested lists, so they rely on those classes' own equality.
 */
package com.lanmenia.app.database.message

import api.model.File2 as ApiFile
import app.messaging4.GpsField
import app.messaging4.MessageItem

/**
 * id and messageId are separate. id defaults to 0 and fromItem never sets it, while messageId
 * carries the item's id.
 */
class Message(
    var id: Int = 0,
    var messageId: Int? = -1,
    var conversationId: Int? = -1,
    var createdAt: String? = "",
    var isDeleted: Boolean? = false,
    var status: String? = "",
    var text: String? = "",
    var attachments: List<Attachment>? = mutableListOf(),
    var gps: List<Gps>? = mutableListOf(),
    var sender: Sender? = Sender()
) {

    /** The timeline matches rows by the server id and shows an own message's delivery status. */
    val clientId get() = messageId
    /**
     * Alias for status: reading or writing time reads or writes status.
     */
    var time
        get() = status
        set(value) { status = value }

    companion object {
        /**
         * Requires a non-null list; the !! throws NullPointerException when the item has no gps.
         */
        private fun toGpsList(items: List<GpsField>?): List<Gps> {
            return items!!.map {
                Gps.fromItem(it)
            }
        }

        fun toAttachments(items: List<ApiFile>): List<Attachment> {
            return items.map {
                Attachment.fromApiMessage(it)
            }
        }

        /**
         * item.attachments must also be non-null, or the !! throws before any Message is built.
         */
        fun fromItem(conversationId: Int, item: MessageItem): Message {
            val attachments = toAttachments(item.attachments!!)
            val gpss = toGpsList(item.gps)
            val sender = Sender.fromItem(item.sender)
            return Message(
                messageId = item.id,
                conversationId = conversationId,
                createdAt = item.createdAt,
                isDeleted = item.isDeleted,
                status = item.status,
                text = item.text,
                attachments = attachments,
                gps = gpss,
                sender = sender
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false
        // Example: a Message fresh from fromItem has id 0, so it is unequal to an otherwise
        // identical copy whose id is 5. The lists compare element by element through
        // Attachment.equals and Gps.equals.
        return id.equals(other.id) &&
                messageId == other.messageId &&
                conversationId == other.conversationId &&
                createdAt == other.createdAt &&
                isDeleted == other.isDeleted &&
                status == other.status &&
                text == other.text &&
                attachments == other.attachments &&
                gps == other.gps &&
                sender == other.sender
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (messageId?.hashCode() ?: 0)
        result = 31 * result + (conversationId?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (isDeleted?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (gps?.hashCode() ?: 0)
        result = 31 * result + (sender?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Message(id=$id, messageId=$messageId, conversationId=$conversationId, " +
                "createdAt=$createdAt, isDeleted=$isDeleted, status=$status, text=$text, " +
                "attachments=$attachments, gps=$gps, sender=$sender)"
    }


}
