/*
 * Carries one event's timestamp as a Long, nested inside each ApiEvent.
 */
package com.lanmenia.app.tracker.api.models.events

data class ApiEvenData (
    val timestamp: Long
)
