/*
 * Declares the Retrofit endpoints for posting locations and analytics events. Each call sends the
 * key as the apiKey query parameter and the request object as a JSON body.
 */
package com.lanmenia.app.tracker.api

import com.lanmenia.app.tracker.api.models.StatusResponse
import com.lanmenia.app.tracker.api.models.events.EventRequest
import com.lanmenia.app.tracker.api.models.location.LocationRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface TrackerService {

    @POST(COORDS)
    fun location(@Query(API_KEY) key: String, @Body locationRequest: LocationRequest): Call<StatusResponse>

    @POST(EVENTS)
    fun events(@Query(API_KEY) key: String, @Body eventRequest: EventRequest): Call<StatusResponse>
}
