package com.lanmenia.app.sdk.zenrero.struct

import api.model.TimeOfDay
import app.remote.ApiModel
import org.json.JSONObject

/**
 * One work period of a day, from startTime to endTime.
 */
class TimeRangeItem(json: JSONObject?) : ApiModel() {
    constructor() : this(null)

    var startTime: TimeOfDay? = json?.optJSONObject("start")?.let { TimeOfDay(it) }
    var endTime: TimeOfDay? = json?.optJSONObject("end")?.let { TimeOfDay(it) }
    val start: TimeOfDay get() = startTime!!
    val end: TimeOfDay get() = endTime!!

    override fun toJson(): JSONObject = super.toJson().put("start", startTime?.toJson()).put("end", endTime?.toJson())
}
