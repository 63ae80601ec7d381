package app.files

import app.analytics.ConnectivityMonitor
import app.remote.ApiClient
import app.remote.ApiResult
import com.lanmenia.app.sdk.zenrero.struct.StoreAutomaticRoutingRe as AutoRoutingResponse
import com.lanmenia.app.sdk.zenrero.struct.CategoryFilter
import com.lanmenia.app.sdk.zenrero.struct.GetDayListRe as FileListDto
import com.lanmenia.app.sdk.zenrero.struct.StoreDayRe as FileListResult
import com.lanmenia.app.app.App

/**
 * Repository that wraps the API client.
 * Every call returns an error result without reaching the API while the device is offline.
 */
class FileRepository
{
    // Offline returns an error before any ApiClient is built. A Success is rebuilt around the same
    // data, and every other result is returned unchanged.
    suspend fun fetchFiles(conversationId: Int):  ApiResult<FileListDto>
    {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context))
            return ApiResult.Error("")

        // A new ApiClient is created on every call, so no client is kept between requests.
        val apiClient = ApiClient()
        return when (val response = apiClient.fetchItem(conversationId))
        {
            is ApiResult.Success<FileListDto> ->
            {
                val dto = response.data
                ApiResult.Success(dto)
            }

            else -> response
        }
    }

    // Uses the same offline check and pass-through as fetchFiles. disabled is forwarded to
    // fetchWithFlag as given.
    suspend fun fetchFilesWithFlag(conversationId: Int, disabled: Boolean): ApiResult<AutoRoutingResponse>
    {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context))
            return ApiResult.Error("")

        val apiClient = ApiClient()
        return when (val response = apiClient.fetchWithFlag(conversationId, disabled))
        {
            is ApiResult.Success<AutoRoutingResponse> ->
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
    suspend fun fetchFilesFiltered(conversationId: Int, categoryFilter: CategoryFilter): ApiResult<FileListResult>
    {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context))
            return ApiResult.Error("")

        val apiClient = ApiClient()
        // categoryFilter is forwarded to fetchByCategory as given.
        return when (val response = apiClient.fetchByCategory(conversationId, categoryFilter))
        {
            is ApiResult.Success<FileListResult> ->
            {
                val dto = response.data
                ApiResult.Success(dto)
            }

            else -> response
        }
    }
}
