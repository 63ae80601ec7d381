/*
 * Holds a longitude and latitude that Gson reads from the lng and lat keys, each 0.0 when absent.
 */
package com.lanmenia.app.chat.attachment.location.api.models

import com.google.gson.annotations.SerializedName

data class Northeast(
    @SerializedName("lng")
    val lng: Double = 0.0,
    @SerializedName("lat")
    val lat: Double = 0.0
)
