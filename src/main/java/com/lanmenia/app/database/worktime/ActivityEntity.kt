package com.lanmenia.app.database.worktime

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
}
