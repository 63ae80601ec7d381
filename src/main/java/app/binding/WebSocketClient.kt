/*
 * Wraps one OkHttp WebSocket and forwards its open, message, close and failure callbacks to
 * SocketManager. Outgoing text goes through send, which returns false when no socket has been
 * created or OkHttp refuses the frame.
 */
package app.binding

import app.remote.ApiRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import logging.Logger2
import java.util.concurrent.TimeUnit

/** Encapsulate the socket requests into the listener for responses **/
class WebSocketClient(private val socketManager: SocketManager) {
    private var webSocket: WebSocket? = null
    /**
     * Both a clean close and a failure end in onConnectionClosed; a failure also passes its
     * throwable along.
     */
    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            socketManager.onOpened()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            socketManager.onMessage(text)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            socketManager.onConnectionClosed()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            socketManager.onConnectionClosed(t)
        }
    }

    fun connect(url: String) {
        Logger2.log.info("Establish web socket connection")

        // A read timeout of 0 disables it, so an idle long-lived socket is not dropped for
        // silence.
        val client = OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build()
        val request = Request.Builder()
            .url(url)
            .build()

        webSocket = client.newWebSocket(request, listener)
        // shutdown lets the already-queued socket call run but makes this client's executor refuse
        // new tasks.
        client.dispatcher.executorService.shutdown()
    }

    fun disconnect() {
        Logger2.log.info("Close web socket connection")

        // 1000 is the WebSocket normal-closure code; the safe call makes this a no-op when connect
        // was never called.
        webSocket?.close(NORMAL_CLOSURE_STATUS, "Socket Disconnected")
    }

    /** Sends an empty text frame **/
    fun ping() {
        Logger2.log.debug("Perform ping socket-method")

        send("")
    }

    private fun send(s: String): Boolean {
        return webSocket?.send(s) == true
    }

    fun sendRequest(i: Int, request: ApiRequest): Boolean {
        val data = request.toPayload().toString()

        return send(data)
    }

    companion object {
        const val NORMAL_CLOSURE_STATUS = 1000
    }

}
