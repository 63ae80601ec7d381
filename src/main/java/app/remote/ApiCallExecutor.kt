/*
 * Prepares each RpcRequest before queueing: caching is switched off, a retry policy is set and the
 * URL with its method names is logged. It is then added to the given Volley queue, whose delivery
 * calls the request's listeners.
 */
package app.remote

import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue

/**
 * Executes RPC requests on the Volley queue without client-side caching.
 */
class ApiCallExecutor(private val requestQueue: RequestQueue) : 
    RequestExecutor {
    override fun execute(request: RpcRequest) {
        request.setShouldCache(false)
        request.setCacheEntry(null)
        request.setCacheEntry(null)
        request.setRetryPolicy(
            DefaultRetryPolicy(
                0, 
                1, // 1 retry
                1.0f
            )
        )
        Logger2.log("ApiCallExecutor Execute Method = " + request.getUrl())
        requestQueue.add(request)
    }
}
