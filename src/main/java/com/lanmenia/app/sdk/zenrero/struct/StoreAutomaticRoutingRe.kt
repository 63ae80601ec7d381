/*
 * Reads a reply's success flag; a missing reply or flag reads as false.
 */
package com.lanmenia.app.sdk.zenrero.struct

import app.remote.ApiModel
import org.json.JSONObject

class StoreAutomaticRoutingRe(json: JSONObject?) : ApiModel() {
    val success: Boolean = json?.optBoolean("success") ?: false
}
