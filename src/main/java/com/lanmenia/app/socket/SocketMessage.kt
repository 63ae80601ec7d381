/*
 * Holds a socket reply parsed by Moshi; the callback id comes from JSON key "_" and defaults to
 * -1.
 */
package com.lanmenia.app.socket

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

class SocketMessage {

    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "_") val callbackId: Int = -1,
        val data: String? = null,
        val event: String? = null,
    )
}
