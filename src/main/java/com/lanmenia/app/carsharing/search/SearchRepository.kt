/*
 * Loads car-sharing depots that match a search string from the API. It checks connectivity first,
 * so an offline device gets a translated error instead of a request.
 */
package com.lanmenia.app.carsharing.search

import carsharing.CarBaseArrayResponse
import com.lanmenia.app.app.App
import app.analytics.ConnectivityMonitor
import app.remote.ApiClient
import app.remote.ApiResult
import app.strings.translate

class SearchRepository {
    suspend fun getDepots(searchString: String?): ApiResult<*> {
        val context = App.getInstance().applicationContext
        return if (ConnectivityMonitor.isOnline(context)) {
            val result = ApiClient().fetchCarBases(searchString)
            // A success is wrapped again with its data cast to CarBaseArrayResponse, which throws
            // if the payload is another type; errors pass through unchanged.
            if (result is ApiResult.Success<*>) {
                ApiResult.Success(result.data as CarBaseArrayResponse)
            } else {
                result
            }
        } else {
            ApiResult.Error(translate("error_no_internet"))
        }
    }


}
