/*
 * Holds a named point with value equality. fromItem takes the name from the field's address and
 * the coordinates from its point.
 */
package com.lanmenia.app.database.message

import app.messaging4.GpsField

class Gps(
    val name: String? = "",
    val lat: Float? = 0f,
    val lng: Float? = 0f
) {

    companion object {
        fun fromItem(item: GpsField): Gps {
            return Gps(name = item.address, lat = item.point.lat, lng = item.point.lng)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Gps) return false
        return name == other.name &&
                lat == other.lat &&
                lng == other.lng
    }

    /**
     * Example: a Gps with a null name and both coordinates 0f hashes to 0, since each part
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (lng?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GPS(name=$name, lat=$lat, lng=$lng)"
    }


}
