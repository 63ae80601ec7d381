/*
 * Fetches the available slots for one car on one date, and returns an error result straight away
 * when the device is offline.
 */
package com.lanmenia.app.carsharing.newbooking.available_times.fragments.available_times

import com.lanmenia.app.app.App
import api.model.Date2
import app.remote.ApiClient
import app.remote.ApiResult
import app.strings.translate
import app.carsharing.AvailableSlotsResponse
import app.analytics.ConnectivityMonitor

class AvailableTimesRepository {

    suspend fun getAvailableTimes(carId: Int, date: Date2): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }

        val apiClient = ApiClient()
        val result = apiClient.fetchAvailableSlots(carId, date)

        // A success is wrapped again around the same data; any other result, such as a server
        // error, is returned unchanged.
        return if (result is ApiResult.Success) {
            ApiResult.Success(result.data)
        } else {
            result
        }
    }
}
