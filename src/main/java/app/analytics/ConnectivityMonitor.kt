package app.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.lanmenia.app.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

/**
 * Monitors network connectivity by polling [ConnectivityManager] every 500 ms
 * via the Android [Handler] (not a coroutine).
 *
 * When connectivity is restored the socket connection is re-established.
 */
object ConnectivityMonitor {
    private val handler = Handler(Looper.getMainLooper())
    private var lastOnline = false
    private val scope: CoroutineScope = CoroutineScope(newSingleThreadContext("name"))

    fun schedulePoll(
        onlineLiveData: MutableLiveData<Boolean>,
        syncingLiveData: MutableLiveData<Boolean>?,
    ) {
        handler.postDelayed({ pollConnectivity(onlineLiveData, syncingLiveData) }, 500L)
    }

    private fun pollConnectivity(
        onlineLiveData: MutableLiveData<Boolean>,
        syncingLiveData: MutableLiveData<Boolean>?,
    ) {
        // lastOnline holds the value onlineLiveData held before this poll's update. It stays false
        // while the value is null.
        if (onlineLiveData.value != null) {
            lastOnline = onlineLiveData.value!!
        }
        val currentOnline = isOnline(App.getInstance().applicationContext)
        onlineLiveData.value = currentOnline

        // Together with the inner check, this reconnects only on an offline-to-online change.
        // syncingLiveData may be null, in which case no syncing state is reported.
        if (lastOnline == !onlineLiveData.value!!) {
            if (onlineLiveData.value!!) {
                syncingLiveData?.value = true
                scope.launch {
                    App.getInstance().socketManager.connectIfAllowed()
                    syncingLiveData?.postValue(false)
                }
                lastOnline = false
            }
        }

        // Reschedules on every poll with no stop path. Each external schedulePoll call starts
        // another loop sharing lastOnline.
        schedulePoll(onlineLiveData, syncingLiveData)
    }

    /**
     * Only cellular, Wi-Fi and Ethernet transports count as online. Null capabilities, or only
     * other transports such as Bluetooth, report offline.
     */
    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.getNetworkCapabilities(cm.activeNetwork)
        return netInfo != null &&
            (netInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                netInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                netInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }
}
