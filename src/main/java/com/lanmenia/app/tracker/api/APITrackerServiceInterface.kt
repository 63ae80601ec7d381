package com.lanmenia.app.tracker.api

import com.lanmenia.app.tracker.api.models.StatusResponse
import com.lanmenia.app.tracker.api.models.events.EventRequest
import com.lanmenia.app.tracker.api.models.location.LocationRequest

/**
 * Sends the phone tracker's positions and events to the tracker API; each call answers the
 * listener once.
 */
interface APITrackerServiceInterface {
    fun sendLocation(data: LocationRequest, listener: OnFinishedLIstener)
    fun sendEvents(data: EventRequest, listener: OnFinishedLIstener)

    interface OnFinishedLIstener {
        fun onSuccess(response: StatusResponse)
        fun onFailure(error: String)
    }
}
