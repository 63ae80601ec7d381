/*
 * Wraps ApiClient calls for workspaces and contacts and keeps the paging state that links a
 * contact search to later page loads. searchContacts stores the query as namePrefix and sets
 * totalCount to the size of the first page; loadNextPage then sends pageSize and totalCount with
 * the same prefix and adds the returned count. A search must therefore come before paging, and
 * each new search restarts the count.
 */
package app.chat2

import app.analytics.ConnectivityMonitor
import app.messaging.response.ContactsArrayResponse
import app.remote.ApiClient
import app.remote.ApiResult
import com.lanmenia.app.app.App
import model.WorkspaceArrayResponse

/**
 * Repository for chat-related operations.
 */
class ChatRepository {
    private var pageSize: Int = 50
    /**
     * Example: a search returning 50 items sets this to 50, the next request sends 50, and a page
     * of 30 brings it to 80.
     */
    private var totalCount: Int = 0
    // The last searched prefix, which loadNextPage keeps to.
    private var namePrefix: String = ""

    suspend fun loadWorkspaces(): ApiResult<WorkspaceArrayResponse> {
        val api = ApiClient()
        val gen = api.fetchWorkspaces()
        return when (gen) {
            is ApiResult.Success -> ApiResult.Success(gen.data)
            else -> gen
        }
    }

    suspend fun searchContacts(query: String): ApiResult<*> {
        val appCtx = App.instance.applicationContext
        // Offline, no request is made and namePrefix and totalCount stay as they were.
        if (!ConnectivityMonitor.isOnline(appCtx)) return ApiResult.Error("")

        val api = ApiClient()
        namePrefix = query
        val res = api.searchContacts(limit = pageSize, namePrefix = query)
        return when (res) {
            is ApiResult.Success -> {
                val parsed = res.data
                try {
                    // Data that is not a ContactsArrayResponse, or has no items, leaves the
                    // previous count in place.
                    totalCount = (parsed as? ContactsArrayResponse)?.items?.size ?: totalCount
                } catch (_: Exception) {
                }
                ApiResult.Success(parsed)
            }
            else -> res
        }
    }

    suspend fun loadNextPage(): ApiResult<*> {
        val api = ApiClient()
        val res = api.fetchContacts(pageSize, totalCount, namePrefix)
        return when (res) {
            is ApiResult.Success -> {
                val parsed = res.data
                try {
                    val add = (parsed as? ContactsArrayResponse)?.items?.size ?: 0
                    totalCount += add
                } catch (_: Exception) {}
                ApiResult.Success(parsed)
            }
            else -> res
        }
    }
}
