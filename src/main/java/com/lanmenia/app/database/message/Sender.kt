/*
 * Describes the author of a message with value equality across all eight fields. fromItem copies
 * each field from an ApiSender unchanged. The three id fields default to UNSET when a Sender is
 * built without them.
 */
package com.lanmenia.app.database.message

import app.messaging2.ApiSender

class Sender(
    var noCheck: Boolean = false,
    var avatarColor: String? = "",
    var avatarIcon: String? = "",
    var id: Int? = UNSET,
    var isOnline: Boolean? = false,
    var title: String? = "",
    var userId: Int? = UNSET,
    var carAccountUserId: Int? = UNSET
) {

    companion object {
        /**
         * Placeholder for ids that are not set.
         */
        val UNSET = -1
        /**
         * unset returns the same value as UNSET, -1, under a second name.
         */
        val unset get() = UNSET

        /**
         * The defaults never apply here because every argument is passed, so the ids come from the
         * ApiSender as they are.
         */
        fun fromItem(item: ApiSender): Sender {
            return Sender(
                noCheck = item.noCheck,
                avatarColor = item.avatarColor,
                avatarIcon = item.avatarIcon,
                id = item.id,
                isOnline = item.isOnline,
                title = item.title,
                userId = item.userId,
                carAccountUserId = item.carAccountUserId
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sender) return false
        return noCheck == other.noCheck &&
                avatarColor == other.avatarColor &&
                avatarIcon == other.avatarIcon &&
                id == other.id &&
                isOnline == other.isOnline &&
                title == other.title &&
                userId == other.userId &&
                carAccountUserId == other.carAccountUserId
    }

    /**
     * noCheck is non-null, so it is hashed directly, while each nullable field adds 0 when null.
     * Example: a Sender with noCheck false starts from the hash of Boolean false, 1237.
     */
    override fun hashCode(): Int {
        var result = noCheck.hashCode()
        result = 31 * result + (avatarColor?.hashCode() ?: 0)
        result = 31 * result + (avatarIcon?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (isOnline?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (carAccountUserId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Sender(noCheck=$noCheck, avatarColor=$avatarColor, avatarIcon=$avatarIcon, id=$id, " +
                "isOnline=$isOnline, title=$title, userId=$userId, carAccountUserId=$carAccountUserId)"
    }


}
