package com.lanmenia.app.database.worktime

import com.lanmenia.app.app.App

/**
 * A row the app records itself for the signed-in user, in the names ActivitySyncRepository gives
 * it: the status name as type, the status id as timeInMins. A running row has an empty endAt until
 * it is finished.
 */
fun ActivityEntity(
    startAt: String? = null, endAt: String? = "", type: String? = null, timeInMins: Int? = null,
    isWorking: Boolean? = null, latitude: Float? = null, longitude: Float? = null, isActive: Boolean? = null,
    status: Int? = null, eventSource: String, isSynced: Boolean? = false, isOffline: Boolean? = false,
) = ActivityEntity(
    name = type, startAt = startAt, endAt = endAt, statusId = timeInMins, productive = isWorking, lat = latitude,
    lng = longitude, active = isActive, sent = isSynced, type = status,
    driverId = App.getInstance().loginManager.userId, isOfflineTime = isOffline,
)
