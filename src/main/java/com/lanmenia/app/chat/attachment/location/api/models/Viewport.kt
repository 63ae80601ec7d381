/*
 * Pairs the southwest and northeast corners of a viewport, which Gson fills from the JSON keys of
 * the same names.
 */
package com.lanmenia.app.chat.attachment.location.api.models

import com.google.gson.annotations.SerializedName

data class Viewport(
    @SerializedName("southwest")
    val southwest: Southwest,
    @SerializedName("northeast")
    val northeast: Northeast
)
