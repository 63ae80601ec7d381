package app.remote

import com.android.volley.VolleyError
import com.lanmenia.app.app.App
import kotlin.coroutines.Continuation

class ApiClient {

    /**
     * Resumes the caller with the whole response list wrapped in ApiResult.Success.
     */
    class ListResponseListener(private val continuation: Continuation<ApiResult<*>>) :
        RpcRequest.SuccessListener {
        fun handleResponse(response: List<*>) {
            continuation.resumeWith(Result.success(ApiResult.Success(response)))
        }

        override fun onSuccess(data: Any?) {
            // A null or non-list value throws instead of resuming.
            handleResponse(data as List<*>)
        }
    }

    class ErrorResponseListener(private val continuation: Continuation<ApiResult<*>>) : RpcRequest.ErrorListener {
        /**
         * Matching is by substring, so any message containing these words counts.
         */
        override fun onError(error: VolleyError) {
            // Auth errors while a default key is stored, blocked and kicked sessions
            // end in a logout and the continuation is not resumed.
            if ((error.message?.contains("auth") == true
                        && App.getInstance().getLoginManager().getDefaultKey().length > 0)
                || error.message?.contains("blocked") == true
                || error.message?.contains("kicked") == true
            ) {
                LogoutManager.logout()
                return
            }
            // Other errors resume the caller with the localized message, or an empty one when
            // absent.
            continuation.resumeWith(Result.success(ApiResult.Error(error.localizedMessage ?: "")))
        }
    }
}
