/*
 * Sends an SOS request through a new API client and returns a failure with an empty message,
 * before any network call, when the device reports being offline.
 */
package app.sos3

import app.analytics.ConnectivityMonitor
import app.remote.ApiClient
import app.remote.ApiResult
import app.sos2.SosButtonExecuteResponse
import com.lanmenia.app.app.App

class SosRepository {

    suspend fun execute(
        latitude: Float?,
        longitude: Float?,
        seconds: Int,
    ): ApiResult<SosButtonExecuteResponse> {
        val ctx = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(ctx)) {
            return ApiResult.Failure("")
        }
        val client = ApiClient()
        // A success is rebuilt with the same data, and any other result is returned unchanged.
        return when (val result = client.sendSos(latitude, longitude, seconds)) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            else -> result
        }
    }
}
