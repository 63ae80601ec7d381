package com.lanmenia.app.app

/**
 * Refreshes the unread-message badge, e.g. when a message push arrives.
 */
class StatusManager {
    fun updateUnreadBadge() = App.instance.appUpdater.fetchUnreadCount()
}
