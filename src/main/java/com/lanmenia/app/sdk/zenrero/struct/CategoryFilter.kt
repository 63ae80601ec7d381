package com.lanmenia.app.sdk.zenrero.struct

import app.remote.ApiModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * The automatic-routing settings of one weekday: its work periods, or that its routes are
 * private. isPrivate, autoRouting and periods are privateRoutes and workPeriods under the names the
 * screens use.
 */
class CategoryFilter(json: JSONObject?) : ApiModel() {
    constructor() : this(null)

    var weekday: Int? = json?.takeIf { it.has("day") }?.optInt("day")
    var privateRoutes: Boolean? = json?.takeIf { it.has("privateRoutes") }?.optBoolean("privateRoutes")
    var workPeriods: List<TimeRangeItem>? = json?.optJSONArray("workPeriods")?.let { a -> List(a.length()) { TimeRangeItem(a.optJSONObject(it)) } }

    var isPrivate: Boolean?
        get() = privateRoutes
        set(value) { privateRoutes = value }

    /** The day screen's switch: on, the day's routes are private and it has no work periods. */
    var autoRouting: Boolean?
        get() = privateRoutes
        set(value) { privateRoutes = value }

    var periods: List<TimeRangeItem>?
        get() = workPeriods
        set(value) { workPeriods = value }

    override fun toJson(): JSONObject = super.toJson().put("day", weekday).put("privateRoutes", privateRoutes)
        .put("workPeriods", workPeriods?.let { list -> JSONArray(list.map { it.toJson() }) })
}
