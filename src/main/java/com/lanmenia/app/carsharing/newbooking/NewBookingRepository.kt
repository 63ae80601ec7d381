/*
 * Wraps the booking-related server calls for the new-booking flow. Every method first checks
 * connectivity and, when offline, returns an Error with the translated no-internet text without
 * touching the network. Otherwise it creates a fresh ApiClient, calls one endpoint, and narrows a
 * successful response to the part the caller needs. Non-success results from the client are
 * returned unchanged. No state is kept between calls, so methods can run in any order, and the
 * ApiResult<*> return type leaves callers to cast the payload.
 */
package com.lanmenia.app.carsharing.newbooking

import app.analytics.ConnectivityMonitor
import app.remote.ApiClient
import app.remote.ApiResult
import app.strings.translate
import api.model.DateTime
import api.model.GeoPoint
import com.lanmenia.app.app.App

class NewBookingRepository {

    /**
     * Reduces the server's verdict on the period to Success(true), or to an Error carrying the
     * message of the first entry in errors when the period is rejected.
     */
    suspend fun checkBookingPeriod(
        from: DateTime,
        to: DateTime,
        totalDuration: Int? = null
    ): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
            return ApiResult.Error(message = translate("error_no_internet"))
        }
        val result = ApiClient().checkBookingPeriod(from, to, totalDuration)

        return if (result is ApiResult.Success) {
            val resultData = result.data
            if (resultData.success) {
                ApiResult.Success(resultData.success)
            } else {
                ApiResult.Error(message = resultData.errors?.get(0)?.message!!)
            }
        } else result
    }

    suspend fun getCarCurrentLocation(bookingId: Int): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
            return ApiResult.Error(message = translate("error_no_internet"))
        }
        val result = ApiClient().fetchBookedCarView(bookingId)

        return if (result is ApiResult.Success) {
            ApiResult.Success(result.data)
        } else {
            result
        }
    }

    /**
     * Null filters and the default page of 1 are passed to the client unchanged.
     */
    suspend fun getCarsForBooking(
        from: DateTime,
        to: DateTime,
        depotId: Int? = null,
        seats: Int? = null,
        carType: String? = null,
        gearbox: String? = null,
        page: Int = 1
    ): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
            return ApiResult.Error(message = translate("error_no_internet"))
        }
        val result = ApiClient().fetchCarsForBooking(from, to, depotId, seats, carType, gearbox, page)

        return if (result is ApiResult.Success) {
            ApiResult.Success(result.data)
        } else {
            result
        }
    }

    suspend fun getDistanceTime(
        fromTo: GeoPoint,
        waypoints: List<GeoPoint>? = null
    ): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
            return ApiResult.Error(message = translate("error_no_internet"))
        }
        // Passing fromTo as both origin and destination asks for a round trip that starts and ends
        // at one point and goes through any waypoints; only the routes list is returned.
        val result = ApiClient().fetchDirections(fromTo, fromTo, waypoints)

        return if (result is ApiResult.Success) {
            ApiResult.Success(result.data.routes)
        } else {
            result
        }
    }

    suspend fun getVehicleTypes(): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
            return ApiResult.Error(message = translate("error_no_internet"))
        }
        val result = ApiClient().fetchVehicleTypes()

        return if (result is ApiResult.Success) {
            ApiResult.Success(result.data.vehicleTypes)
        } else {
            result
        }
    }

    /**
     * On success the payload is just the new bookingId; an absent or empty errors list counts as
     * success, otherwise the first error's message becomes the Error.
     */
    suspend fun storeBooking(
        baseId: Int,
        carId: Int,
        from: DateTime,
        to: DateTime,
        notes: String? = null,
        waypoints: List<GeoPoint>
    ): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
            return ApiResult.Error(message = translate("error_no_internet"))
        }
        val result = ApiClient().storeBooking(
            baseId,
            carId,
            from,
            to,
            notes,
            waypoints
        )

        return if (result is ApiResult.Success) {
            val resultData = result.data
            if (resultData.errors.isNullOrEmpty()) {
                ApiResult.Success(resultData.bookingId)
            } else ApiResult.Error(message = resultData.errors!![0].message)
        } else {
            result
        }
    }
}
