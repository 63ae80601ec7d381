/*
 * Each suspend method fetches the application context from App and asks ConnectivityMonitor
 * whether the device is online. When offline it returns an ApiResult.Error holding the translated
 * "error_no_internet" text. When online it creates a new ApiClient, calls one endpoint and returns
 * the result. The class keeps no fields, so calls share no state and need no fixed order.
 */
package com.lanmenia.app.carsharing.bookings

import app.analytics.ConnectivityMonitor
import api.model.DateTime
import com.lanmenia.app.app.App
import app.carsharing.FinishBookingResponse
import app.carsharing.GetBookingsResponse
import app.carsharing.GetHistoricalBookingsResponse
import app.carsharing.SendDoorControlCommandResponse
import app.carsharing.StartBookingResponse
import app.remote.ApiClient
import app.remote.ApiResult
import app.strings.translate

class BookingsRepository {
    suspend fun finishBooking(bookingId: Int): ApiResult<FinishBookingResponse> {
        val context = App.getInstance().applicationContext
        // This check comes before ApiClient is created, so an offline call returns before any
        // client exists.
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val result = ApiClient().finishBooking(bookingId)
        // Re-wrap a successful result with its typed payload
        return if (result is ApiResult.Success) {
            ApiResult.Success(result.data)
        } else {
            // An Error, or any other non-Success result, is returned unchanged.
            result
        }
    }

    /**
     * A null cursor is passed on to fetchBookings as it is.
     */
    suspend fun getBookings(cursor: DateTime? = null): ApiResult<GetBookingsResponse> {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val result = ApiClient().fetchBookings(cursor)
        return if (result is ApiResult.Success) {
            ApiResult.Success(result.data)
        } else {
            result
        }
    }

    /**
     * The null default cursor reaches fetchHistoricalBookings unchanged, as in getBookings.
     */
    suspend fun getHistoricalBookings(cursor: DateTime? = null): ApiResult<GetHistoricalBookingsResponse> {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val result = ApiClient().fetchHistoricalBookings(cursor)
        return if (result is ApiResult.Success) {
            ApiResult.Success(result.data)
        } else {
            result
        }
    }

    /**
     * The lock flag goes unchanged to setLock along with carId and bookingId, so both values of
     * the flag share one path.
     */
    suspend fun lockBookableCar(carId: Int, bookingId: Int, lock: Boolean): ApiResult<SendDoorControlCommandResponse> {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val result = ApiClient().setLock(carId, bookingId, lock)
        // The early return here gives the same outcome as the if-expression in the other methods.
        if (result is ApiResult.Success) {
            return ApiResult.Success(result.data)
        }
        return result
    }

    /**
     * Follows the same steps as finishBooking but calls startBooking on the client.
     */
    suspend fun startBooking(bookingId: Int): ApiResult<StartBookingResponse> {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val result = ApiClient().startBooking(bookingId)
        return if (result is ApiResult.Success) {
            ApiResult.Success(result.data)
        } else {
            result
        }
    }
}
