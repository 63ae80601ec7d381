/*
 * Sends location reports to the tracker endpoint through a Retrofit service proxy, either as a
 * suspend call returning ApiResult or through a listener callback. Both paths share the proxy and
 * the API key, and both map the outcome the same way: a response with a body is success, a missing
 * body becomes an "error" message, and a transport failure passes on the throwable's message.
 */
package com.lanmenia.app.tracker

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.remote.ApiResult
import com.lanmenia.app.app.App
import com.lanmenia.app.tracker.api.APITrackerServiceInterface
import com.lanmenia.app.tracker.api.RetrofitInstance
import com.lanmenia.app.tracker.api.TrackerService
import com.lanmenia.app.tracker.api.models.StatusResponse
import com.lanmenia.app.tracker.api.models.events.EventRequest
import com.lanmenia.app.tracker.api.models.location.LocationRequest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class APITrackerService : APITrackerServiceInterface {

    val retrofit = RetrofitInstance.retrofitInstance.create(TrackerService::class.java)
    /**
     * The key is read once when the object is constructed, so each request made by this instance
     * sends that same value.
     */
    val apiKey = App.instance.loginManager.getTrackerApiKey()

    /**
     * Suspends until Retrofit invokes exactly one of the two callbacks, each of which resumes the
     * continuation once.
     */
    suspend fun sendLocation(data: LocationRequest): ApiResult<*> =
        suspendCoroutine { continuation ->
            retrofit.location(apiKey, data).enqueue(object : Callback<StatusResponse> {
                override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
                    val statusResponse = response.body()
                    // Retrofit leaves body() null for non-2xx responses, so HTTP errors take the
                    // Error branch.
                    if (statusResponse != null) {
                        continuation.resume(ApiResult.Success(statusResponse))
                    } else {
                        continuation.resume(ApiResult.Error("error"))
                    }
                }

                override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
                    // A throwable with no message yields the text "null" here.
                    continuation.resume(ApiResult.Error(t.message.toString()))
                }
            })
        }


    /**
     * Listener variant with the same success and error mapping as the suspend overload.
     */
    override fun sendLocation(data: LocationRequest, listener: APITrackerServiceInterface.OnFinishedLIstener) {
        retrofit.location(apiKey, data).enqueue(object : Callback<StatusResponse> {
            override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
                val statusResponse = response.body()
                if (statusResponse != null) {
                    listener.onSuccess(statusResponse)
                } else {
                    listener.onFailure("error")
                }
            }

            override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
                listener.onFailure(t.message.toString())
            }
        })
    }

    override fun sendEvents(data: EventRequest, listener: APITrackerServiceInterface.OnFinishedLIstener) {
        TODO("Not yet implemented")
    }
}
