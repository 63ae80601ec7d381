/*
 * Keeps the server socket open only while the app is in the foreground, online and logged in.
 * Foreground and background events from the lifecycle observer open or close the socket and start
 * or stop a connectivity watch, whose events also open or close it. openSocket and closeSocket run
 * their checks in launched coroutines against the state field, which setState updates.
 * manuallyClosed lets reconnectSocket skip one retry after a deliberate close.
 */
package app.binding

import androidx.lifecycle.MutableLiveData
import com.lanmenia.app.app.AppPreferences
import app.network.AppLifecycleObserver
import app.network.ConnectivityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import logging.Logger2
import kotlin.coroutines.CoroutineContext

/** Manage socket lifecycle, ensure stable connection with server socket **/
class SocketLifecycleController(
    private val loginManager: AppPreferences,
    private val socketManager: SocketManager,
    private val appLifecycleObserver: AppLifecycleObserver,
    private val connectivityHelper: ConnectivityHelper
) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Main

    private var state = ConnectionState.DISCONNECTED
    /**
     * Set by closeSocket only when it really issues a disconnect, and cleared by openSocket;
     * reconnectSocket reads it to skip one automatic reconnect and then clears it.
     */
    private var manuallyClosed = false
    /** The connectivity watch started at the last return to the foreground; cancelled at background. */
    private var connectivityJob: Job? = null

    init {
        observeAppLifecycle(appLifecycleObserver)

        lazy { openSocket() }
    }

    /**
     * openSocket uses this to drop a second connect while one is pending or up.
     */
    private fun hasActiveConnection(): Boolean = synchronized(state) {
        val status = state

        return@synchronized status == ConnectionState.CONNECTED ||
                status == ConnectionState.CONNECTING
    }

    /**
     * closeSocket uses this to drop redundant disconnects, so manuallyClosed stays unchanged in
     * that case.
     */
    private fun hasInactiveConnection(): Boolean = synchronized(state) {
        val status = state

        return@synchronized status == ConnectionState.DISCONNECTED ||
                status == ConnectionState.DISCONNECTING
    }

    /** Observe APP foreground & background status **/
    private fun observeAppLifecycle(observer: AppLifecycleObserver) {
        launch {
            // drop(1) skips the first emitted value, so only later changes act; null events are
            // ignored.
            observer.scope
                .drop(1)
                .collect { appLifecycle ->
                    val event = appLifecycle ?: return@collect

                    // Returning to the foreground reopens the socket and starts watching
                    // connectivity; going to the background stops that watch and closes it.
                    when (event.isAppInForeground) {
                        true -> reconnectAndWatch()
                        // The watch is cancelled first so connectivity changes stop reopening the
                        // socket while in the background.
                        false -> { connectivityJob?.cancel(); closeSocket() }
                    }
                }
        }
    }

    private fun reconnectAndWatch() {
        openSocket()
        observeConnectivity(connectivityHelper)
    }

    /** Observe Internet connection status **/
    private fun observeConnectivity(helper: ConnectivityHelper) {
        // The job is kept so the background branch can cancel this watch.
        connectivityJob = launch {
            helper.scope
                .drop(1)
                .collect { connection ->
                    val status = connection ?: return@collect

                    when (status.isConnected) {
                        true -> openSocket()
                        false -> closeSocket()
                    }
                }
        }
    }

    fun closeSocket() {
        Logger2.log.info("Close socket connection...")

        launch {
            if (hasInactiveConnection()) {
                Logger2.log.info("Drop socket disconnection attempt: already disconnecting(-ed)")
                return@launch
            }

            // This lets reconnectSocket tell a deliberate close from a dropped connection.
            manuallyClosed = true

            socketManager.disconnect()
        }
    }

    /** Each time the socket is found closed; screens waiting on the server watch it. */
    val disconnectEvents = MutableLiveData<ConnectionState?>()

    fun setState(state: ConnectionState) {
        synchronized(this.state) { this.state = state }
        // postValue works from any thread; only DISCONNECTED is published, once per such call.
        if (state == ConnectionState.DISCONNECTED) disconnectEvents.postValue(state)
    }

    fun openSocket() {
        Logger2.log.info("Open socket connection...")

        // The flag is cleared at once, before the checks, even when the attempt is dropped.
        manuallyClosed = false

        launch {
            if (hasActiveConnection()) {
                Logger2.log.info("Drop socket connection attempt: already connecting(-ed)")
                return@launch
            }

            // The checks run in order: already active, background, offline, not logged in. The
            // comparisons use == false, so a null lifecycle or connectivity value does not block;
            // for example, before any connectivity value exists, the connect goes ahead.
            if (appLifecycleObserver.scope.value?.isAppInForeground == false) {
                Logger2.log.info("Drop socket connection attempt: app in background")
                return@launch
            }

            if (connectivityHelper.scope.value?.isConnected == false) {
                Logger2.log.info("Drop socket reconnect attempt: no Internet connection")
                return@launch
            }

            if (!loginManager.isKeyPresent()) {
                Logger2.log.info("Drop socket connection attempt: user not logged in")
                return@launch
            }

            socketManager.connect()
        }
    }

    fun reconnectSocket() {
        Logger2.log.info("Reconnect to socket...")

        // After closeSocket sets the flag, the first reconnectSocket returns without connecting
        // and resets it, so a second call does connect.
        if (manuallyClosed) {
            Logger2.log.info("Drop socket reconnect attempt: manager closed the connection")

            manuallyClosed = false
            return
        }

        openSocket()
    }

    enum class ConnectionState {
        CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED
    }
}
