/*
 * Wraps two remote booking operations, editing and cancelling, and returns their outcomes as
 * ApiResult values. Each method first checks connectivity and, when offline, returns a translated
 * error without contacting the server. Each call builds a new ApiClient, so the repository itself
 * keeps no state between calls.
 */
package com.lanmenia.app.carsharing.edit

import app.analytics.ConnectivityMonitor
import app.remote.ApiClient
import app.remote.ApiResult
import app.strings.translate
import com.lanmenia.app.app.App
import api.model.DateTime
import api.model.GeoPoint

class BookingEditRepository {

    suspend fun editBooking(
        bookingId: Int,
        baseId: Int,
        carId: Int,
        from: DateTime,
        to: DateTime,
        notes: String? = null,
        waypoints: List<GeoPoint>,
    ): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        return when (val result = ApiClient().storeBooking(baseId, carId, from, to, notes, waypoints, bookingId)) {
            is ApiResult.Success -> {
                val data = result.data
                val errors = data.errors
                // The server reports validation problems in the response body; the first one is shown
                if (!errors.isNullOrEmpty()) {
                    ApiResult.Error(errors[0].message)
                } else {
                    // Only the booking id is passed on to the caller, not the whole response body.
                    ApiResult.Success(data.bookingId)
                }
            }
            else -> result
        }
    }

    suspend fun cancelBooking(bookingId: Int): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        // Unlike editBooking, this method replaces any non-success result with a generic
        // translated message, so the caller never sees the server's own error.
        return when (val result = ApiClient().cancelBooking(bookingId)) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            else -> ApiResult.Error(translate("something_went_wrong"))
        }
    }
}
