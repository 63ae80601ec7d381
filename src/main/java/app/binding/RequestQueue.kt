/*
 * Numbers outgoing socket requests and keeps each accepted one under its id until a response
 * arrives. Ids run 1, 2, 3 and so on, and clear forgets everything and restarts at 1. onResponse
 * drops the entry and ignores ids it does not know or has already answered.
 */
package app.binding

import android.util.SparseArray
import logging.Logger2
import app.remote.ApiRequest

class RequestQueue(private val socket: WebSocketClient) {
    private var nextRequestId = 1

    private val pendingRequests = SparseArray<ApiRequest>()
    fun send(request: ApiRequest) {
        Logger2.debug("Perform socket request: ${request.controller} - ${request.action}")


        // The id is used up even when the socket rejects the request, so a rejected send leaves a
        // gap in the numbering.
        val id = nextRequestId++

        // Only requests the socket accepted are tracked for a response
        if (socket.sendRequest(id, request)) {
            pendingRequests.put(id, request)
        }
    }

    fun onResponse(requestId: Int, data: String?) {
        val request = pendingRequests.get(requestId) ?: return

        Logger2.debug("Process response for request: ${request.controller} - ${request.action}")

        pendingRequests.remove(requestId)


    }
    fun clear() {
        pendingRequests.clear()
        nextRequestId = 1
    }
    companion object {}
}
