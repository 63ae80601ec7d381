/*
 * Publishes whether the device has a network connection as a LiveData value that wraps a single
 * flag. register must run first: it gets the ConnectivityManager, stores it for the connectivity
 * check and subscribes to default-network changes. It posts true on onAvailable and false on
 * onLost. Posted values reach setValue on the main thread, where a Model equal to the current one
 * is dropped, so observers only see real changes.
 */
package app.analytics

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData

class ConnectivityLiveData : MutableLiveData<ConnectivityLiveData.Model?>() {
    private lateinit var manager: ConnectivityManager

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            publishState()
        }
    }

    private val isNetworkConnected: Boolean
        get() {
            // Reads the manager stored by register and counts as connected only when an active
            // network exists and reports itself connected.
            val activeNetwork = manager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        }

    @SuppressLint("MissingPermission")
    private fun publishState() {
        postValue(
            Model(isNetworkConnected)
        )
    }

    data class Model(
        val isConnected: Boolean
    )

    fun register(app: Application) {
        val connectivityManager =
            app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return

        manager = connectivityManager

        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                postValue(Model(true))
            }

            override fun onLost(network: Network) {
                postValue(Model(false))
            }
        })
    }

    override fun setValue(value: Model?) {
        // отсекаем дубликаты: состояние меняется только если изменилось подключение
        if (value == this.value) {
            return
        }
        super.setValue(value)
    }
}
