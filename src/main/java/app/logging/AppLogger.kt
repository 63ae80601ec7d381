package app.logging

import android.util.Log

object AppLogger {
    private const val TAG = "App"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun log(title: String, message: String) = log("$title: $message")

    /** Reports a problem the server noted with a request. */
    fun report(error: Throwable) {
        Log.w(TAG, error.message, error)
    }

    fun logError(error: Throwable, where: String) {
        Log.e(TAG, where, error)
    }
}
