/*
 * Pairs an event name with its timestamp data for sending upstream.
 */
package com.lanmenia.app.tracker.api.models.events

data class ApiEvent (
    val name: String,
    val data: ApiEvenData
    )
