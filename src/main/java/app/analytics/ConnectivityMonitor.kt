package app.analytics

import Aa.L_2
import Aa.M_2
import Aa.R0_2
import Aa.g_2
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.A_2
import com.lanmenia.app.app.App

/**
 * Monitors network connectivity by polling [ConnectivityManager] every 500 ms
 * via the Android [Handler] (not a coroutine).
 *
 * When connectivity is restored the socket connection is re-established.
 */
object ConnectivityMonitor {
    private val handler = Handler(Looper.getMainLooper())
    private var lastOnline = false
    private val scope: L_2 = M_2.a(R0_2.b("name"))

    fun schedulePoll(
        onlineLiveData: A_2<Boolean>,
        syncingLiveData: A_2<Boolean>?,
    ) {
        handler.postDelayed({ pollConnectivity(onlineLiveData, syncingLiveData) }, 500L)
    }

    private fun pollConnectivity(
        onlineLiveData: A_2<Boolean>,
        syncingLiveData: A_2<Boolean>?,
    ) {
        // lastOnline holds the value onlineLiveData.e() returned before this poll's
        // n(currentOnline). It stays false while e() is null.
        if (onlineLiveData.e() != null) {
            lastOnline = onlineLiveData.e()!!
        }
        val currentOnline = isOnline(App.instance().applicationContext)
        onlineLiveData.n(currentOnline)

        // Together with the inner check, this reconnects only on an offline-to-online change.
        // syncingLiveData must then be non-null, or !! throws NullPointerException.
        if (lastOnline == !onlineLiveData.e()!!) {
            if (onlineLiveData.e()!!) {
                syncingLiveData!!.n(true)
                g_2.d(scope) {
                    App.instance().socketManager.connect()
                }
                lastOnline = false
                syncingLiveData.n(false)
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
