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

/**
 * Every call checks connectivity first, then re-types the ApiClient result as the method's
 * response type; nothing is kept between calls.
 */
class BookingsRepository {
    suspend fun finishBooking(bookingId: Int): ApiResult<FinishBookingResponse> {
        val context = App.getInstance().applicationContext
        // When offline, a translated error is returned before any ApiClient is created, so no
        // request is attempted.
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val result = ApiClient().finishBooking(bookingId)
        // Re-wrap a successful result with its typed payload
        @Suppress("UNCHECKED_CAST")
        return if (result is ApiResult.Success) {
            // This cast is checked at runtime and throws ClassCastException if the payload has
            // another type.
            ApiResult.Success(result.data as FinishBookingResponse)
        } else {
            // Because of type erasure this cast is not checked at runtime; the non-success result
            // passes through unchanged, with only its type parameter changed.
            result as ApiResult<FinishBookingResponse>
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
        @Suppress("UNCHECKED_CAST")
        return if (result is ApiResult.Success) {
            ApiResult.Success(result.data as GetBookingsResponse)
        } else {
            result as ApiResult<GetBookingsResponse>
        }
    }

    suspend fun getHistoricalBookings(cursor: DateTime? = null): ApiResult<GetHistoricalBookingsResponse> {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val result = ApiClient().fetchHistoricalBookings(cursor)
        @Suppress("UNCHECKED_CAST")
        return if (result is ApiResult.Success) {
            ApiResult.Success(result.data as GetHistoricalBookingsResponse)
        } else {
            result as ApiResult<GetHistoricalBookingsResponse>
        }
    }

    suspend fun lockBookableCar(carId: Int, bookingId: Int, lock: Boolean): ApiResult<SendDoorControlCommandResponse> {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val result = ApiClient().setLock(carId, bookingId, lock)
        if (result is ApiResult.Success) {
            return ApiResult.Success(result.data as SendDoorControlCommandResponse)
        }
        // Non-success results are re-typed without a runtime check, as in the other methods.
        @Suppress("UNCHECKED_CAST")
        return result as ApiResult<SendDoorControlCommandResponse>
    }

    suspend fun startBooking(bookingId: Int): ApiResult<StartBookingResponse> {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val result = ApiClient().startBooking(bookingId)
        @Suppress("UNCHECKED_CAST")
        return if (result is ApiResult.Success) {
            ApiResult.Success(result.data as StartBookingResponse)
        } else {
            result as ApiResult<StartBookingResponse>
        }
    }
}
