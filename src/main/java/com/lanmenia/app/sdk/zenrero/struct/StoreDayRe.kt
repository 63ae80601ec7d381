package com.lanmenia.app.sdk.zenrero.struct

import app.remote.ApiModel
import org.json.JSONObject

/**
 * The outcome of storing a day: messages holds its kind ("error" or another) and then its text.
 */
class StoreDayRe(json: JSONObject?) : ApiModel() {
    val messages: List<String>? = json?.optJSONArray("messages")?.let { a -> List(a.length()) { a.optString(it) } }
}
