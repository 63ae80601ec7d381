/*
 * Wraps several API requests into one RpcRequest and attaches both listeners before passing the
 * request to the executor.
 */
package app.remote

class BatchApiCaller(
    private val apiCallExecutor: ApiCallExecutor
) {

    fun executeBatch(
        methods: List<ApiRequest>,
        successListener: RpcRequest.SuccessListener,
        errorListener: RpcRequest.ErrorListener,
    ) {
        val rpcRequest = RpcRequest(methods).apply {
            setSuccessListener(successListener)
            setErrorListener(errorListener)
        }
        apiCallExecutor.execute(rpcRequest)
    }
}
