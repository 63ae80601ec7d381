package app.files

import app.analytics.ConnectivityMonitor
import app.remote.ApiClient
import app.remote.ApiResult
import com.lanmenia.app.sdk.zenrero.struct.StoreAutomaticRoutingRe
import com.lanmenia.app.sdk.zenrero.struct.CategoryFilter
import com.lanmenia.app.sdk.zenrero.struct.GetDayListRe
import com.lanmenia.app.sdk.zenrero.struct.StoreDayRe
import com.lanmenia.app.app.App

/**
 * Repository that wraps the API client.
 * Every call returns an error result without reaching the API while the device is offline.
 */
class FileRepository
{
    // Offline returns an error before any ApiClient is built. A Success is rebuilt around the same
    // data, and every other result is returned unchanged.
    suspend fun fetchDayList(companyId: Int):  ApiResult<GetDayListRe>
    {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context))
            return ApiResult.Error("")

        // A new ApiClient is created on every call, so no client is kept between requests.
        val apiClient = ApiClient()
        return when (val response = apiClient.fetchDayList(companyId))
        {
            is ApiResult.Success<GetDayListRe> ->
            {
                val dto = response.data
                ApiResult.Success(dto)
            }

            else -> response
        }
    }

    // Uses the same offline check and pass-through as fetchDayList. enabled is forwarded to
    // storeAutomaticRouting as given.
    suspend fun storeAutomaticRouting(companyId: Int, enabled: Boolean): ApiResult<StoreAutomaticRoutingRe>
    {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context))
            return ApiResult.Error("")

        val apiClient = ApiClient()
        return when (val response = apiClient.storeAutomaticRouting(companyId, enabled))
        {
            is ApiResult.Success<StoreAutomaticRoutingRe> ->
            {
                val dto = response.data
                ApiResult.Success(dto)
            }

            else -> response
        }
    }

    /**
     * Fetches from the API with the given category filter.
     * @return ApiResult containing the result or an error
     */
    suspend fun storeDay(companyId: Int, categoryFilter: CategoryFilter): ApiResult<StoreDayRe>
    {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context))
            return ApiResult.Error("")

        val apiClient = ApiClient()
        // categoryFilter is forwarded to storeDay as given.
        return when (val response = apiClient.storeDay(companyId, categoryFilter))
        {
            is ApiResult.Success<StoreDayRe> ->
            {
                val dto = response.data
                ApiResult.Success(dto)
            }

            else -> response
        }
    }
}
