/*
 * A one-method interface that takes an RpcRequest to execute and returns nothing.
 */
package app.remote

interface RequestExecutor {
    fun execute(request: RpcRequest)
}
