/*
 * Gson maps the search answer onto these nested classes by their SerializedName keys: each result
 * holds a place's name, vicinity, types and geometry, and the geometry's location carries latitude
 * and longitude.
 */
package com.lanmenia.app.chat.attachment.location.api.models

import com.google.gson.annotations.SerializedName

/**
 * A Places nearby search answer: its status and the places found.
 */
data class NearbySearch(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("results")
    val results: List<Place>? = null
) {
    data class Place(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("vicinity")
        val vicinity: String? = null,
        @SerializedName("types")
        val types: List<String>? = null,
        @SerializedName("geometry")
        val geometry: Geometry
    )

    data class Geometry(
        @SerializedName("location")
        val location: Location? = null
    )

    /**
     * Both coordinates default to 0.0, so a location whose lat or lng key is absent reads that
     * coordinate as zero.
     */
    data class Location(
        @SerializedName("lat")
        val lat: Double = 0.0,
        @SerializedName("lng")
        val lng: Double = 0.0
    )
}
