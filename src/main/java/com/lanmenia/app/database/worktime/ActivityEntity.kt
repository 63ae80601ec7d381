package com.lanmenia.app.database.worktime

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of the `worktime_activities` table, in the table's column order.
 */
@Parcelize
data class ActivityEntity(
    var id: Int = 0,
    var description: String? = null,
    var name: String? = null,
    var startAt: String? = null,
    var endAt: String? = null,
    var statusId: Int? = null,
    var activityId: Int? = null,
    var productive: Boolean? = null,
    var lat: Float? = null,
    var lng: Float? = null,
    var active: Boolean? = null,
    var sent: Boolean? = null,
    var type: Int? = null,
    var driverId: Int? = null,
    var clientId: Int? = null,
    var clientName: String? = null,
    var projectId: Int? = null,
    var projectName: String? = null,
    var isEditable: Boolean? = null,
    var isPending: Boolean? = null,
    var isAutomatic: Boolean? = null,
    var isOfflineTime: Boolean? = null,
) : Parcelable {
    /** The worktime status an activity row records; value is what the statusId column holds. */
    enum class ActivityStatus(val value: Int) {
        START(1), STOP(2), OFFLINE(3);

        val id get() = value
        val code get() = value
        fun code() = value
        val get get() = value
    }

    var status
        get() = statusId
        set(value) { statusId = value }
}
