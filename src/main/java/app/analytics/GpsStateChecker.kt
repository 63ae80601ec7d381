/*
 * Tracks whether the GPS provider is enabled. scheduleCheck posts a delayed check to the main
 * looper, and checkGpsState reads the provider, updates the LiveData on a change and then
 * schedules itself again. A single call therefore starts a chain that keeps running, with
 * lastGpsState carried from one check to the next.
 */
package app.analytics

import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.lanmenia.app.app.App
import com.lanmenia.app.tracker.GpsTrackerService

/**
 * Polls the GPS provider on the main looper every 500 ms and reports SIGNALSTRENGTH through
 * isGpsEnabled only when the state differs from the previous check.
 */
class GpsStateChecker {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts false, so if GPS is off at the first check nothing is posted and the LiveData keeps
     * whatever value it already had.
     */
    private var lastGpsState = false

    fun isGpsEnabled(mContext: Context): Boolean {
        val lm = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Each call starts its own repeating chain, and every chain shares lastGpsState.
     */
    fun scheduleCheck(isGpsEnabled: MutableLiveData<GpsTrackerService.Companion.SIGNALSTRENGTH>) {
        handler.postDelayed(object : Runnable {
            override fun run() {
                checkGpsState(isGpsEnabled)
            }
        }, 500)
    }

    private fun checkGpsState(isGpsEnabled: MutableLiveData<GpsTrackerService.Companion.SIGNALSTRENGTH>) {
        val mContext = App.getInstance().applicationContext
        val currentGpsState = isGpsEnabled(mContext)
        if (currentGpsState != lastGpsState) {
            // Setting value directly works here because the handler runs this on the main looper.
            isGpsEnabled.value = if (currentGpsState) GpsTrackerService.Companion.SIGNALSTRENGTH.ALIVE else GpsTrackerService.Companion.SIGNALSTRENGTH.DEAD
            lastGpsState = currentGpsState
        }
        scheduleCheck(isGpsEnabled) // Schedule the next check
    }
}
