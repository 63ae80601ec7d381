/*
 * Collects optional booking preferences and turns seats and transmission into request values,
 * where the "any" default becomes null.
 */
package com.lanmenia.app.carsharing.newbooking.models

import app.strings.translate

data class AdditionalInfo(
    var seats: String? = translate("any"),
    var transmission: TRANSMISSION? = TRANSMISSION.ANY,
    var carType: CarType? = null,
    var notes: String? = null
) {

    enum class TRANSMISSION{
        ANY,
        MANUAL,
        AUTOMATIC
    }

    /**
     * Null seats or the translated "any" label give null, and "4" parses to 4.
     */
    fun seatsCount(): Int? {
        return if (seats.equals(translate("any"))) null
        else seats?.toInt()
    }

    /**
     * Both ANY and a null transmission fall through to null.
     */
    fun transmissionKey(): String? {
        return when (transmission) {
            TRANSMISSION.MANUAL -> {
                "manual"
            }
            TRANSMISSION.AUTOMATIC -> {
                "automatic"
            }
            else -> {
                null
            }
        }
    }
}
