/*
 * Shows one app-wide H:MM:SS elapsed-time clock through LiveData, counting from a start time kept
 * in loginManager.trackerStartTime. start records the current uptime and begins a once-a-second
 * tick on the main looper. stop clears the stored time, ends the tick and blanks the display.
 */
package app.analytics

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import java.util.Locale

object StopwatchTimer {

    private var startTimeMillis: Long = 0L
    private var savedElapsedMillis: Long = 0L
    private var elapsedMillis: Long = 0L

    private var seconds: Int = 0
    private var minutes: Int = 0
    private var hours: Int = 0

    private val handler = Handler(Looper.getMainLooper())

    val timeLiveData: MutableLiveData<String> = MutableLiveData()

    private val tickRunnable: Runnable = object : Runnable {
        override fun run() {
            // uptimeMillis pauses during deep sleep, so time the device spends asleep is not
            // counted.
            startTimeMillis = SystemClock.uptimeMillis() -App.getInstance().loginManager.trackerStartTime
            elapsedMillis = savedElapsedMillis + startTimeMillis
            seconds = (elapsedMillis / 1000).toInt()
            // Example: 3725000 ms gives 3725 s, so minutes 125 / 60 = 2, hours 1 and seconds 5,
            // shown as "1:02:05". Hours get no leading zero.
            minutes = seconds % 3600 / 60
            hours = seconds / 3600
            seconds = seconds % 60

            val timeString = String.format(
                Locale.getDefault(),
                "%d:%02d:%02d", hours, minutes, seconds
            )
            timeLiveData.value = timeString

            // Ticks once a second.
            handler.postDelayed(this, 1000)
        }
    }

    fun elapsedTime() = timeLiveData

    fun start() {
        App.getInstance().loginManager.trackerStartTime = SystemClock.uptimeMillis()
        handler.postDelayed(tickRunnable, 0)
    }

    fun stop() {
        App.getInstance().loginManager.trackerStartTime = 0L
        handler.removeCallbacks(tickRunnable)

        // Any exception from reading the string or setting the value is swallowed; the tick has
        // already been cancelled by then.
        try {
            timeLiveData.value = App.getInstance().getString(R.string.empty)
        } catch (e: Exception) {
        }
    }
}
