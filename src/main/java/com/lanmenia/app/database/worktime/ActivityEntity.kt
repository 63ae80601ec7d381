package com.lanmenia.app.database.worktime

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * One row of the `worktime_activities` table, in the table's column order. The getters keep the
 * names under which ActivityDaoImpl reads them.
 */
data class ActivityEntity(
    @get:JvmName("i") var id: Int = 0,
    @get:JvmName("e") var description: String? = null,
    @get:JvmName("m") var name: String? = null,
    @get:JvmName("r") var startAt: String? = null,
    @get:JvmName("g") var endAt: String? = null,
    @get:JvmName("s") var statusId: Int? = null,
    @get:JvmName("b") var activityId: Int? = null,
    @get:JvmName("n") var productive: Boolean? = null,
    @get:JvmName("j") var lat: Float? = null,
    @get:JvmName("k") var lng: Float? = null,
    @get:JvmName("a") var active: Boolean? = null,
    @get:JvmName("q") var sent: Boolean? = null,
    @get:JvmName("t") var type: Int? = null,
    @get:JvmName("f") var driverId: Int? = null,
    @get:JvmName("c") var clientId: Int? = null,
    @get:JvmName("d") var clientName: String? = null,
    @get:JvmName("o") var projectId: Int? = null,
    @get:JvmName("p") var projectName: String? = null,
    @get:JvmName("v") var isEditable: Boolean? = null,
    @get:JvmName("x") var isPending: Boolean? = null,
    @get:JvmName("u") var isAutomatic: Boolean? = null,
    @get:JvmName("w") var isOfflineTime: Boolean? = null,
) {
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
    fun isEditable() = isEditable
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
