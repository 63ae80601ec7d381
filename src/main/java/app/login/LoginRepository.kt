/*
 * Wraps ApiClient calls for login, SSO URL lookup and push-token storage in ApiResult values. Each
 * call builds a new ApiClient, and login and getSsoUrl first check connectivity, cast the success
 * payload to a concrete response type and turn failures into translated messages.
 */
package app.login

import api.model.Error
import app.analytics.ConnectivityMonitor
import app.remote.ApiClient
import app.remote.ApiResult
import app.strings.translate
import com.lanmenia.app.app.App
import com.lanmenia.app.sdk.user.sso.struct.SsoUrlResponse
import users.UsersLoginResponse

class LoginRepository {
    suspend fun login(): ApiResult<UsersLoginResponse> {
        val context = App.getInstance().applicationContext
        // When offline, the error is returned before any ApiClient is created, so no request is
        // sent.
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        return when (val result = ApiClient().fetchSsoResult()) {
            is ApiResult.Success -> ApiResult.Success(result.data as UsersLoginResponse)
            is ApiResult.Error -> ApiResult.Error(result.exception)
        }
    }

    suspend fun getSsoUrl(code: String): ApiResult<String> {
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        return when (val result = ApiClient().fetchSsoUrl(code)) {
            is ApiResult.Success -> {
                val data = result.data as SsoUrlResponse
                val error: Error? = data.error
                if (error == null) {
                    // The URL is only accepted when a non-blank value was requested
                    if (code.isNotBlank()) {
                        ApiResult.Success(data.url)
                    } else {
                        ApiResult.Error(translate("something_went_wrong"))
                    }
                } else {
                    // The error's field value is used as the translation key itself, and the
                    // generic key is the fallback when it is null.
                    val field = error.field
                    val message = if (field != null) {
                        translate(field)
                    } else {
                        translate("something_went_wrong")
                    }
                    ApiResult.Error(message)
                }
            }
            else -> ApiResult.Error(translate("something_went_wrong"))
        }
    }

    /**
     * Unlike the other two methods, this makes no connectivity check and returns the ApiClient
     * result unchanged.
     */
    suspend fun storePushToken(token: String) = ApiClient().storePushToken(token)
}
