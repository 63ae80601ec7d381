/*
 * Holds the single status string carried by a server reply.
 */
package com.lanmenia.app.tracker.api.models

data class StatusResponse(
    val status: String
)
