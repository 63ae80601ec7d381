/*
 * Fetches places near a position from a nearby-search web service and looks up a place name for a
 * coordinate, returning both as ApiResult values. getNearbyPlaces turns the callback-based
 * Retrofit call into a suspend call: each callback path resumes the continuation exactly once,
 * with either an error or a filtered list of Spot values. Each kept spot carries its straight-line
 * distance in metres from the caller's last known location. getPlaceName hands the lookup to
 * ApiClient and passes its result through.
 */
package com.lanmenia.app.chat.attachment.location

import android.location.Location
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.attachment.location.api.RetrofitClient
import com.lanmenia.app.chat.attachment.location.api.models.NearbySearch
import com.lanmenia.app.chat.attachment.location.api.models.Spot
import app.location.ReverseLocationResult
import app.remote.ApiClient
import app.remote.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SendLocationRepository {

    private val radius = (300).toString() // 300 m

    suspend fun getNearbyPlaces(position: String, lastKnownLocation: Location): ApiResult<List<Spot>> = suspendCoroutine { continuation ->

        RetrofitClient.googleMethods()
            .getNearbySearch(position, radius, App.getInstance().getString(R.string.google_maps_key))
            .enqueue(object : Callback<NearbySearch> {

                override fun onFailure(call: Call<NearbySearch>, t: Throwable) {
                    continuation.resume(ApiResult.Error(t.toString()))
                }

                override fun onResponse(call: Call<NearbySearch>, response: Response<NearbySearch>) {
                    // A missing body resumes with the HTTP status code as the error text, such as
                    // "404", and ends the callback.
                    val result = response.body() ?: return continuation.resume(ApiResult.Error(response.code().toString()))
                    // Any status other than "OK" is returned as the error text at the else branch
                    // below.
                    if (result.status == "OK") {

                        val nearbyList = mutableListOf<Spot>()
                        // One-element buffer that Location.distanceBetween writes its result into,
                        // reused for every spot.
                        val distance = FloatArray(1)

                        // Both results and each spot's types must be non-null here; spots typed
                        // locality or political are skipped.
                        result.results!!.forEach { spot ->
                            if (!spot.types!!.contains("locality") && !spot.types.contains("political")) {
                                Location.distanceBetween(lastKnownLocation.latitude, lastKnownLocation.longitude, spot.geometry.location!!.lat, spot.geometry.location.lng, distance)
                                // Distance is truncated to whole metres, so 152.7 m becomes 152.
                                nearbyList.add(Spot(spot.name, spot.vicinity, spot.geometry.location.lat, spot.geometry.location.lng, distance[0].toInt()))
                            }
                        }

                        // Sorted by meters descending, so the farthest kept spot comes first.
                        continuation.resume(ApiResult.Success(nearbyList.sortedByDescending { it.meters }.toMutableList()))

                    } else {
                        continuation.resume(ApiResult.Error(result.status))
                    }
                }
            })
    }

    suspend fun getPlaceName(latitude: Float, longitude: Float): ApiResult<ReverseLocationResult> {
        val response = ApiClient().fetchLocation(latitude, longitude)
        // Success is rewrapped with the same data; any other result is returned unchanged.
        return if (response is ApiResult.Success) ApiResult.Success(response.data) else response
    }
}
