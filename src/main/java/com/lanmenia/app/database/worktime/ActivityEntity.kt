package com.lanmenia.app.database.worktime

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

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

    // The names the worktime screens use for these columns.
    var localId get() = id; set(value) { id = value }
    var serverId get() = activityId; set(value) { activityId = value }
    var typeId get() = type; set(value) { type = value }
    var startDate get() = startAt; set(value) { startAt = value }
    var endDate get() = endAt; set(value) { endAt = value }
    var startTime get() = startAt; set(value) { startAt = value }
    var endTime get() = endAt; set(value) { endAt = value }
    var notes get() = description; set(value) { description = value }
    var note get() = description; set(value) { description = value }
    var title get() = name; set(value) { name = value }
    var statusName get() = name; set(value) { name = value }
    var workerId get() = driverId; set(value) { driverId = value }
    var userId get() = driverId; set(value) { driverId = value }
    var isSynced get() = sent; set(value) { sent = value }
    var isOpen get() = active; set(value) { active = value }
    var isActive get() = active; @JvmName("isActiveValue") set(value) { active = value }
    val isLocked get() = isEditable == false
    val isRemovable get() = isEditable == true

    @JvmName("statusIdOf") fun getStatusId() = statusId
    fun isOfflineEntry() = isOfflineTime
    fun isEditAllowed() = isEditable
    /** Entered by the user rather than recorded automatically. */
    fun getUserAdded() = isAutomatic != true
    /** Seconds from start to end, or to now while the activity runs. */
    fun getTotalSeconds(): Int {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }
        val start = format.parse(startAt ?: return 0)!!.time
        val end = if (endAt.isNullOrEmpty()) System.currentTimeMillis() else format.parse(endAt!!)!!.time
        return ((end - start) / 1000).toInt()
    }
}
