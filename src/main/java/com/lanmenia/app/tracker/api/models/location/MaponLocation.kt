/*
 * Converts an Android Location fix into a flat point record whose time is stamped in whole epoch
 * seconds at the moment of mapping.
 */
package com.lanmenia.app.tracker.api.models.location

import android.location.Location
import com.lanmenia.app.app.App
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

data class MaponLocation(
    var latitude: Double,
    var longitude: Double,
    var time: Long,
    var accuracy: Float,
    var altitude: Double,
    var velocity: Float,
    var bearing: Float
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and it
     * starts at 0.
     */
    var id: Long = 0

    companion object {
        /**
         * Map location information into MaponLocation object
         */
        fun map(location: Location): MaponLocation {
            // The time comes from this calendar's current instant, not from location.time, and
            // epoch millis do not change with zone or locale.
            val calendar: Calendar = Calendar.getInstance(
                TimeZone.getTimeZone("UTC"),
                Locale(App.instance.loginManager.languageCode)
            )
            return MaponLocation(
                location.latitude,
                location.longitude,
                TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis),
                location.accuracy,
                location.altitude,
                location.speed,
                location.bearing
            )
        }
    }
}
