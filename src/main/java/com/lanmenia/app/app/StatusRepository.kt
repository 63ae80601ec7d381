package com.lanmenia.app.app

import app.remote.ApiClient
import app.statuses.ActivitySyncRepository

/**
 * The server calls behind AppUpdater: the driver's sections and permissions (App\Driver__GetData),
 * the unread message count, the worktime statuses and the push token.
 */
class StatusRepository {

    suspend fun refreshStatuses() = ActivitySyncRepository().downloadActivities()

    suspend fun fetchDriverData() = ApiClient().fetchDriverData()

    suspend fun fetchUnreadCount() = ApiClient().fetchUnreadCount()

    suspend fun storePushToken(token: String) = ApiClient().storePushToken(token)
}
