/*
 * Wraps a list of ApiEvent objects as one batched request body.
 */
package com.lanmenia.app.tracker.api.models.events

data class EventRequest (
    val events: List<ApiEvent>
)
