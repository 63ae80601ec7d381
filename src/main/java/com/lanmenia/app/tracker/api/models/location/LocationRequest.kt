/*
 * Wraps a list of MaponLocation points as one batched upload body.
 */
package com.lanmenia.app.tracker.api.models.location

data class LocationRequest(
    val coordinates: List<MaponLocation>
)
