/*
 * Logs the user out, one run at a time. logout checks a flag and runs performLogout on a dedicated
 * single-thread context. On success it posts a toast to the main looper and restarts StartActivity
 * in a cleared task. performLogout starts wiping the local tables on a separate executor, clears
 * credentials, stops GPS tracking, the stopwatch and the socket, and returns Success without
 * waiting for the wipe.
 */
package app.remote

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.analytics.StopwatchTimer
import app.strings.translate
import com.lanmenia.app.StartActivity
import com.lanmenia.app.app.App
import com.lanmenia.app.database.AppDatabase
import com.lanmenia.app.tracker.GpsTrackerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import java.util.concurrent.Executors

object LogoutManager {

    /**
     * Set before the coroutine starts and cleared only in the success branch. Any other result
     * would leave it set, and every later logout call would return early.
     */
    private var loggingOut: Boolean = false
    private fun clearLocalData() {

        AppDatabase.getDatabase(App.instance.applicationContext).apply {
            contactDao.deleteTable()
            conversationDao.deleteTable()
            fleetDao.deleteTable()
            notificationDao.deleteTable()
            maponLocationDao.deleteTable()
            messageDao.deleteTable()
            vehicleDao.deleteTable()
        }
    }

    fun logout() {

        if (loggingOut)
            return

        loggingOut = true
        CoroutineScope(newSingleThreadContext("user_blocker")).launch {
            performLogout().let { result ->
                if (result is ApiResult.Success) {
                    loggingOut = false
                    // Toasts are shown on the main looper, because the coroutine runs on its own
                    // non-main thread.
                    android.os.Handler(Looper.getMainLooper()).post {
                        Toast.makeText(
                            App.instance.applicationContext,
                            translate("error_logout_necessary"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    App.instance.let {
                        val intent = Intent(it.applicationContext, StartActivity::class.java)
                        // These flags start StartActivity from the application context in a new
                        // task and clear the existing back stack.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        it.applicationContext.startActivity(intent)
                    }
                }
            }
        }
    }

    fun performLogout(): ApiResult<String> {
        // Local tables are wiped on a background thread
        Executors.newSingleThreadExecutor().execute {
            clearLocalData()
        }
        App.instance.loginManager.clearCredentials()

        GpsTrackerService.stopTracking(App.instance.applicationContext)
        StopwatchTimer.stop()
        App.instance.socketManager.disconnect()
        return ApiResult.Success("ok")

    }
}
