/*
 * Gson maps the JSON keys lng and lat onto this southwest corner's coordinates.
 */
package com.lanmenia.app.chat.attachment.location.api.models

import com.google.gson.annotations.SerializedName

data class Southwest(
    @SerializedName("lng")
    val lng: Double = 0.0,
    @SerializedName("lat")
    val lat: Double = 0.0
)
