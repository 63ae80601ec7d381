package com.lanmenia.app.tracker

/**
 * Metres driven in the current tracking session; the tracker service adds to it and resets it.
 */
object DistanceTracker {
    var totalDistance: Double = 0.0
}
