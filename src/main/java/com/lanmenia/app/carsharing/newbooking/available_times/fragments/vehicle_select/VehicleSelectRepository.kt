/*
 * Fetches one page of cars for a depot. If the device is offline, it returns a translated
 * no-internet error before calling the API.
 */
package com.lanmenia.app.carsharing.newbooking.available_times.fragments.vehicle_select

import app.analytics.ConnectivityMonitor
import com.lanmenia.app.sdk.carsharing.driver.struct.GetCarListRe
import app.remote.ApiClient
import app.remote.ApiResult
import app.strings.translate
import com.lanmenia.app.app.App

class VehicleSelectRepository() {

  suspend fun getCarList(
      depotId: Int = -1,
      page: Int = 1
  ): ApiResult<GetCarListRe> {

    if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
      return ApiResult.Error(translate("error_no_internet"))
    }

    val result = ApiClient().fetchCarList(depotId, page)
    // A success is rewrapped with the same data, and an error is returned as it is.
    if (result is ApiResult.Success) {
      return ApiResult.Success(result.data)
    }
    return result
  }
}
