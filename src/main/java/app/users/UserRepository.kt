/*
 * Wraps ApiClient calls for the user screen, creating a new client for each call and reading the
 * vehicle type id and context from the App singleton. searchUsers returns an Error without a
 * request while offline.
 */
package app.users

import app.analytics.ConnectivityMonitor
import app.remote.ApiClient
import app.remote.ApiResult
import com.lanmenia.app.app.App

class UserRepository {

    suspend fun fetchDashboard() = ApiClient().fetchDashboard()
    suspend fun searchUsers(query: String): ApiResult<*> {
        val context = App.getInstance().applicationContext
        if (ConnectivityMonitor.isOnline(context).not())
            return ApiResult.Error("")
        return ApiClient()
            .searchUsers(
                query
            )
    }

    suspend fun setActiveUser(userId: Int) =
        ApiClient().setDriver(App.getInstance().loginManager.vehicleTypeId, userId)

    /**
     * Same server call as setActiveUser, with user id 0.
     */
    suspend fun clearActiveUser() =
    ApiClient().setDriver(App.getInstance().loginManager.vehicleTypeId, 0)

}
