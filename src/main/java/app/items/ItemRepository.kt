package app.items

import app.analytics.ConnectivityMonitor
import app.project.ProjectArrayResponse
import app.project.ProjectItem
import app.remote.ApiClient
import app.remote.ApiResult
import com.lanmenia.app.app.App

/**
 * Loads items from the project-level API (ApiClient) or returns an error when offline.
 *
 * Repository = data decision layer.
 * It hides where data comes from.
 */
class ItemRepository {

    /** Fetch one page of items by search. Returns Error if offline or if the page has no items. */
    suspend fun fetchItems(search: String? = "", page: Int? = 1): ApiResult<ProjectArrayResponse> {
        val context = App.getInstance().applicationContext
        // Connectivity is checked before any request, so when offline no ApiClient is built and
        // the caller gets Error with an empty message.
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error("")
        }
        val response = ApiClient().fetchProjects(search = search, page = page)
        return when (response) {
            is ApiResult.Success -> {
                val data = response.data as ProjectArrayResponse
                // A null or empty item list becomes Error, so callers never get an empty search
                // result as Success.
                if (data.items.isNullOrEmpty()) return ApiResult.Error("")
                else ApiResult.Success(data)
            }
            is ApiResult.Error -> response
        }
    }

    /** Fetch next page (or specific page). Returns Error if offline. */
    suspend fun fetchPage(search: String? = "", page: Int? = 0): ApiResult<ProjectArrayResponse> {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error("")
        }
        val response = ApiClient().fetchProjects(search = search, page = page)
        // Unlike fetchItems, an empty or null item list is still returned as Success here.
        return when (response) {
            is ApiResult.Success -> ApiResult.Success(response.data as ProjectArrayResponse)
            is ApiResult.Error -> response
        }
    }

    /** Creates a project with the given name. Returns Error if offline. */
    suspend fun createProject(name: String?): ApiResult<ProjectItem> {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error("")
        }
        val response = ApiClient().createProject(name)
        return when (response) {
            is ApiResult.Success -> ApiResult.Success(response.data as ProjectItem)
            is ApiResult.Error -> response
        }
    }
}
