/*
 * Ends the session locally through LogoutManager in every case, first telling the server when
 * online; the return value of the local step is what logout returns.
 */
package app.menu

import app.remote.ApiClient
import app.remote.LogoutManager
import app.analytics.ConnectivityMonitor
import com.lanmenia.app.app.App
import app.remote.ApiResult

class MenuRepository {

    suspend fun logout(): Any? {
        val context = App.instance.applicationContext
        // Offline skips the network call.
        if (!ConnectivityMonitor.isOnline(context)) {
            return LogoutManager.performLogout()
        }

        val result = ApiClient().logout()
        return when (result) {
            is ApiResult.Success -> LogoutManager.performLogout()
            is ApiResult.Error -> LogoutManager.performLogout()
        }
    }
}
