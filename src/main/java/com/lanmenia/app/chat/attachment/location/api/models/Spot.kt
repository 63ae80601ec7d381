/*
 * Describes a nearby place with its name, street, coordinates and a distance ready for display.
 */
package com.lanmenia.app.chat.attachment.location.api.models

import com.lanmenia.app.R
import com.lanmenia.app.app.App

data class Spot(
    val name: String? = "",
    val street: String? = "",
    val lat: Double?,
    val lng: Double?,
    val meters: Int? = 0,
    var metersStr: String? = meters.toString() + App.getInstance().applicationContext.getString(R.string.meters)
)
