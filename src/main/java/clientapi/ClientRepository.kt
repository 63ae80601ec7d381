package clientapi

import app.analytics.ConnectivityMonitor
import app.remote.ApiClient
import app.remote.ApiResult
import clientmodel.ClientArrayResponse
import com.lanmenia.app.app.App

/**
 * Pages of the company's clients, searched by name. Offline gives an error with an empty message.
 */
class ClientRepository {
    private var search: String = ""

    suspend fun fetchClients(search: String = ""): ApiResult<ClientArrayResponse> {
        this.search = search
        return fetchClientsPage(page = 1)
    }

    /** The next pages keep the search of the last fetchClients. */
    suspend fun fetchClientsPage(page: Int): ApiResult<ClientArrayResponse> {
        if (!ConnectivityMonitor.isOnline(App.getInstance().applicationContext)) return ApiResult.Error("")
        return ApiClient().fetchClients(search, page)
    }
}
