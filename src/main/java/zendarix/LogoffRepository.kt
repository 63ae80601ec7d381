/*
 * Fetches and stores the ZendaRix setting through a new ApiClient per call, reshaping only
 * successful results; any other result is returned unchanged.
 */
package zendarix

import app.remote.ApiClient
import app.remote.ApiResult
import app.user.driver.ZendaRixGetResponse

class LogoffRepository {

    suspend fun fetchItem(): ApiResult<*> {
        val result = ApiClient().fetchZendaRix()
        if (result is ApiResult.Success) {
            val responseBody: ZendaRixGetResponse = result.data
            // On success the payload becomes the item alone, not the whole response.
            return ApiResult.Success(responseBody.item)
        }
        return result
    }


    suspend fun sendLogoff(isEnabled: Boolean, timeout: Int): ApiResult<*> {
        val result = ApiClient().storeZendaRix(isEnabled, timeout)

        // On success the payload is replaced by an empty string, since callers only check the
        // result type.
        return when (result) {
            is ApiResult.Success -> ApiResult.Success("")
            else -> result
        }
    }
}
