/*
 * Fetches readable values for the currently selected car, returning an error at once, with no
 * network call, when the device is offline.
 */
package app.cars.viewmodel

import app.analytics.ConnectivityMonitor
import app.remote.ApiClient
import app.remote.ApiResult
import com.lanmenia.app.app.App
import models.CarsReadableValuesResponse

class ReadableValuesLoader {
    suspend fun loadReadableValues(
    ): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.getInstance().applicationContext)) {
            return ApiResult.Error("")
        }

        return ApiClient().fetchCanData(App.getInstance().loginManager.selectedCarId).let {
            if(it is ApiResult.Success) {
                // Success data must be a CarsReadableValuesResponse for this cast; it is rewrapped
                // under that type, while errors pass through unchanged.
                val readings = it.data as CarsReadableValuesResponse
                ApiResult.Success<CarsReadableValuesResponse>(readings)
            }else{
                it
            }
        }
    }

}
