package com.lanmenia.app.sdk.zenrero.struct

import app.remote.ApiModel
import org.json.JSONObject

/**
 * The weekdays of automatic routing and whether it is on.
 */
class GetDayListRe(json: JSONObject?) : ApiModel() {
    val days: List<CategoryFilter> = json?.optJSONArray("days")?.let { a -> List(a.length()) { CategoryFilter(a.optJSONObject(it)) } } ?: emptyList()
    val automaticRouting: Boolean = json?.optBoolean("automaticRouting") ?: false
}
