/*
 * Pings the WebSocketClient every 35 seconds from a coroutine in the given scope. Each start
 * cancels the previous loop, so only one loop runs and the wait restarts, while stop ends it.
 */
package app.binding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class Heartbeat(
    private val coroutineScope: CoroutineScope,
    private val socket: WebSocketClient
) {
    private var job: Job? = null


    // Pings the socket every 35 seconds until stopped
    fun startHeartbeat() {
        job?.cancel()
        job = coroutineScope.launch {
            while (true) {
                delay(TimeUnit.SECONDS.toMillis(35))
                socket.ping()
            }
        }
    }


    fun stop() {
        job?.cancel()
    }

    companion object {

    }
}
