/*
 * Formats second counts as HH:MM:SS strings and runs two shared stopwatches that publish such
 * strings through LiveData. Each Stopwatch keeps a base time chosen so that the current time minus
 * the base equals the requested offset. A runnable on the main looper recomputes the display once
 * a second and reposts itself until stopAndShow removes it. resume and stopAndShow each write a
 * single value without ticking, so start is the only call that leaves the clock running.
 */
package app.analytics

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DurationFormatter {

    class Stopwatch {

        private var elapsedMillis: Long = 0L
        private var baseTimeMillis: Long = 0L
        private var savedElapsedMillis: Long = 0L
        private var totalElapsedMillis: Long = 0L

        private var seconds: Int = 0
        private var minutes: Int = 0
        private var hours: Int = 0

        private val handler = Handler(Looper.getMainLooper())

        val timeLiveData: MutableLiveData<String> = MutableLiveData()

        @JvmName("timeLiveDataOf") fun getTimeLiveData() = timeLiveData

        /**
         * Reposts itself after each run, so once start posts it, it fires every 1000 ms on the
         * main thread until stopAndShow calls removeCallbacks.
         */
        private val tickRunnable: Runnable = object : Runnable {
            override fun run() {
                updateDisplay()
                handler.postDelayed(this, 1000)
            }
        }

        private fun updateDisplay() {
            val currentMillis: Long = Calendar.getInstance().timeInMillis
            elapsedMillis = currentMillis - baseTimeMillis
            totalElapsedMillis = savedElapsedMillis + elapsedMillis
            // Example: a base 90 s in the past with nothing saved gives 90000 ms, so 90 seconds, 1
            // minute and 0 hours, then 1 minute and 30 seconds after the remainders, shown as
            // "00:01:30".
            seconds = (totalElapsedMillis / 1000).toInt()
            minutes = seconds / 60
            hours = minutes / 60
            minutes %= 60
            seconds %= 60

            var timeString = ""
            timeString += if (hours > 0) {
                String.format("%02d", hours) + ":"
            } else {
                "00:"
            }
            timeString += if (minutes > 0) {
                String.format("%02d", minutes) + ":"
            } else {
                "00:"
            }
            timeString += if (seconds > 0) {
                String.format("%02d", seconds)
            } else {
                "00"
            }
            timeLiveData.value = timeString
        }

        private fun adjustBaseTime(seconds: Int) {
            // timeInMillis is epoch milliseconds whatever time zone or locale the Calendar has, so
            // the base is the current wall-clock time minus the given seconds.
            val currentMillis = Calendar.getInstance(TimeZone.getDefault(), Locale(App.getInstance().loginManager.appLocale)).timeInMillis
            val tempDifference = seconds * 1000

            baseTimeMillis = currentMillis - tempDifference
        }

        fun resume(seconds: Int) {
            // Cancels any running tick first, so resume shows one fixed value and does not restart
            // the clock.
            stopAndShow()
            adjustBaseTime(seconds)
            updateDisplay()
        }

        fun start(seconds: Int) {
            adjustBaseTime(seconds)
            handler.postDelayed(tickRunnable, 0)
        }

        /**
         * With null the display becomes the empty string resource; otherwise it shows value as
         * formatted by formatDuration.
         */
        fun stopAndShow(value: Int? = null) {
            handler.removeCallbacks(tickRunnable)

            var timeString = ""
            if (value == null) {
                timeString = App.getInstance().getString(R.string.empty)
            } else {
                timeString = formatDuration(value)
            }

            timeLiveData.value = timeString
        }
    }

    val primaryStopwatch: Stopwatch = Stopwatch()

    val secondaryStopwatch: Stopwatch = Stopwatch()

    /**
     * Example: 3725 gives 62 minutes and 1 hour, then 2 minutes and 5 seconds after the
     * remainders, so "01:02:05". Hours are not capped, so 100 hours prints three digits.
     */
    fun formatDuration(duration: Int): String {
        var minutes = duration / 60
        var hours = minutes / 60
        minutes %= 60
        var seconds = duration
        seconds %= 60
        var timeString = ""
        timeString += if (hours > 0) {
            String.format("%02d", hours) + ":"
        } else {
            "00:"
        }
        timeString += if (minutes > 0) {
            String.format("%02d", minutes) + ":"
        } else {
            "00:"
        }
        timeString += if (seconds > 0) {
            String.format("%02d", seconds)
        } else {
            "00"
        }
        return timeString
    }
}
