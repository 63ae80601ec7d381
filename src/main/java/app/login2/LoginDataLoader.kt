package app.login2

import com.lanmenia.app.app.App

import app.analytics.ConnectivityMonitor
import app.remote.ApiClient
import app.remote.ApiResult
import app.socket.GetLoginDataRe

class LoginDataLoader {
    suspend fun loadLoginData(): ApiResult<*> {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            // Offline: report an error with an empty message
            return ApiResult.Error("")
        }

        val result = ApiClient().fetchLoginData()

        // Success data must be a GetLoginDataRe, or the cast throws ClassCastException.
        if (result is ApiResult.Success) {
            val data = result.data
            // Remember the socket URL delivered with the login data
            App.getInstance().loginManager.setSocketUrl((data as GetLoginDataRe).socketUrl)

            return ApiResult.Success(data)
        }

        // Other results pass through unchanged, leaving the stored socket URL untouched.
        return result
    }
}
