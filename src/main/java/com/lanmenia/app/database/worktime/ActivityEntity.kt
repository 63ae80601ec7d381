package com.lanmenia.app.database.worktime

import android.os.Parcelable
import api.model.DateTime
import api.model.GeoPoint
import app.worktime.activity.ActivityEditItem
import app.worktime.activity.ActivityItem
import app.worktime.activity.ActivityStoreItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * One row of the `worktime_activities` table, in the table's column order. The type column holds
 * the row's [ActivityStatus]; statusId is the worktime status the user picked.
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

    /** What a row records; the type column holds the value. The DAO's default lists leave STOP (1) out. */
    enum class ActivityStatus(val value: Int) {
        START(0), STOP(1), OFFLINE(2);

        val id get() = value
        val code get() = value
        fun code() = value
        val get get() = value
    }

    var status
        get() = type
        set(value) { type = value }

    // The names the worktime screens use for these columns.
    val localId get() = id.toString()
    var serverId get() = activityId; set(value) { activityId = value }
    var typeId get() = statusId; set(value) { statusId = value }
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
    var isModified get() = sent; set(value) { sent = value }
    val needsSync get() = sent == false
    var isOpen get() = active; set(value) { active = value }
    var isActive get() = active; @JvmName("isActiveValue") set(value) { active = value }
    val isLocked get() = isEditable == false
    val isRemovable get() = isEditable == true
    // The list row shows the period from start to end under these names.
    val vehicleName get() = startAt
    val driverName get() = endAt

    // Kept with the row in memory only; the table has no columns for them.
    @IgnoredOnParcel var date: String? = startAt
    @IgnoredOnParcel var startKm: Int? = null
    @IgnoredOnParcel var endKm: Int? = null
    @IgnoredOnParcel var vehicleId: Int? = null
    @IgnoredOnParcel var categoryId: Int? = null
    @IgnoredOnParcel var subcategoryId: Int? = null
    @IgnoredOnParcel var distance: Int? = null
    @IgnoredOnParcel var startLocation: GeoPoint? = null
    @IgnoredOnParcel var endLocation: GeoPoint? = null
    @IgnoredOnParcel var draftFlag: Boolean? = null

    /** The row's [ActivityStatus] id. */
    @JvmName("statusIdOf") fun getStatusId() = status
    fun isOfflineEntry() = isOfflineTime
    /** Editable by the employee and not waiting for approval. */
    fun isEditAllowed() = isEditable == true && isPending != true
    @JvmName("isEditableOf") fun isEditable() = isEditable
    /** Entered by the user rather than recorded automatically. */
    fun getUserAdded() = isAutomatic != true
    /** Seconds from start to end, or to now while the activity runs. */
    fun getTotalSeconds(): Int {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }
        val start = format.parse(startAt ?: return 0)!!.time
        val end = if (endAt.isNullOrEmpty()) System.currentTimeMillis() else format.parse(endAt!!)!!.time
        return ((end - start) / 1000).toInt()
    }

    /** The row as the server's activity item. */
    fun toItem() = ActivityItem().also {
        it.id = activityId
        it.name = name
        it.description = description
        it.statusId = statusId
        it.startAt = startAt?.let(::gmt)
        it.endAt = endAt?.takeIf { end -> end.isNotEmpty() }?.let(::gmt)
        it.productive = productive
        it.startLocation = location()
        it.userId = driverId
        it.clientId = clientId
        it.clientName = clientName
        it.projectId = projectId
        it.projectName = projectName
        it.isEditableByEmployee = isEditable
        it.isPending = isPending
        it.isAutomatic = isAutomatic
        it.isOfflineTime = isOfflineTime
    }

    /** Fills this row from a server item: a stored, sent row for the item's user. */
    fun withItem(item: ActivityItem) = apply {
        activityId = item.id
        name = item.name
        description = item.description
        startAt = item.startAt?.gmt
        endAt = item.endAt?.gmt ?: ""
        statusId = item.statusId
        productive = item.productive
        lat = item.startLocation?.latitude
        lng = item.startLocation?.longitude
        active = item.endAt == null
        sent = true
        type = if (item.isOfflineTime == true) ActivityStatus.OFFLINE.value else ActivityStatus.START.value
        driverId = item.userId
        clientId = item.clientId
        clientName = item.clientName
        projectId = item.projectId
        projectName = item.projectName
        isEditable = item.isEditableByEmployee
        isPending = item.isPending
        isAutomatic = item.isAutomatic
        isOfflineTime = item.isOfflineTime
    }

    /** Takes every column of [other] but the row id. */
    fun updateFrom(other: ActivityEntity) = apply {
        description = other.description; name = other.name; startAt = other.startAt; endAt = other.endAt
        statusId = other.statusId; activityId = other.activityId; productive = other.productive; lat = other.lat
        lng = other.lng; active = other.active; sent = other.sent; type = other.type; driverId = other.driverId
        clientId = other.clientId; clientName = other.clientName; projectId = other.projectId
        projectName = other.projectName; isEditable = other.isEditable; isPending = other.isPending
        isAutomatic = other.isAutomatic; isOfflineTime = other.isOfflineTime
    }

    fun prepareForSubmit() = this
    fun toSubmitList(items: List<ActivityEntity>) = prepareForSubmit(items)
    fun toActivityRecords(items: List<ActivityEntity>) = items.map { it.toItem() }

    private fun location() = if (lat == null || lng == null) null else GeoPoint().also { it.latitude = lat!!; it.longitude = lng!! }

    companion object {
        private fun gmt(value: String) = DateTime().also { it.gmt = value }

        fun fromItems(items: List<ActivityItem>?) = items.orEmpty().map { ActivityEntity().withItem(it) }

        /** A day's rows in the order they are sent: by start time. */
        fun prepareForSubmit(items: List<ActivityEntity>) = items.sortedBy { it.startAt }
        fun normalize(items: List<ActivityEntity>) = prepareForSubmit(items)

        /** One item of Worktime\Activity__Store, from a row or a server item. */
        @JvmStatic
        fun storeItem(item: Any?): ActivityStoreItem = when (item) {
            is ActivityStoreItem -> item
            is ActivityItem -> storeItem(ActivityEntity().withItem(item).also { it.type = if (item.statusId == null || item.statusId == 0) ActivityStatus.STOP.value else ActivityStatus.START.value })
            else -> (item as ActivityEntity).let { row ->
                ActivityStoreItem().also {
                    it.activityAt = row.startAt?.let(::gmt)
                    it.description = row.description
                    it.location = row.location()
                    it.statusId = row.statusId
                    it.type = if (row.status == ActivityStatus.STOP.value) "stop" else "start"
                    it.userId = row.driverId
                }
            }
        }

        /** One item of Worktime\Activity__SubmitChanges. */
        @JvmStatic
        fun item(item: Any?): ActivityItem = if (item is ActivityEntity) item.toItem() else item as ActivityItem

        /** One item of Worktime\Activity__Edit: the changes of an activity the server has. */
        @JvmStatic
        fun editItem(item: Any?): ActivityEditItem = if (item !is ActivityEntity) item as ActivityEditItem else ActivityEditItem().also {
            it.id = item.activityId
            it.statusId = item.statusId
            it.description = item.description
            it.clientId = item.clientId
            it.projectId = item.projectId
        }
    }
}
