/*
 * Publishes whether the device has a default network as a state flow. The constructor registers a
 * default-network callback. Its onAvailable and onLost events feed updateConnected, which sets an
 * observable property that emits only when the value changes.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class ConnectivityHelper(
    appContext: Context,
) {
    data class Model(
        val isConnected: Boolean,
    )

    private val stateFlow = MutableStateFlow<Model?>(null)
    val scope = stateFlow.asStateFlow()

    /**
     * Starts as disconnected while the flow holds null, so a first onLost emits nothing and
     * collectors keep seeing null.
     */
    private var connectivityModel: Model by Delegates.observable(Model(isConnected = false)) { _, oldValue, newValue ->

        if (oldValue != newValue)
            CoroutineScope(Dispatchers.Main).launch {
                stateFlow.emit(newValue)
            }

    }

    init {
        registerNetworkCallback(appContext);
    }

    @JvmName("applyConnectivityModel") private fun setConnectivityModel(newModel: Model) {
        connectivityModel = newModel
    }

    private fun updateConnected(isConnected: Boolean) {
        setConnectivityModel(Model(isConnected = isConnected))
    }

    /**
     * Each call registers another callback object. Repeated events from several callbacks still
     * emit once per real change, because of the equality check.
     */
    fun registerNetworkCallback(appContext: Context) {

        // If the service lookup yields null, the method returns without registering anything, and
        // the flow stays at null.
        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return

        connectivityManager.registerDefaultNetworkCallback(object :
            ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                updateConnected(true)
            }

            override fun onLost(network: Network) {
                updateConnected(false)
            }
        })
    }


}
