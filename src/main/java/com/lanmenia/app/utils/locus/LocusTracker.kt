package com.lanmenia.app.utils.locus

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource

/**
 * One-shot location lookups: each request asks the fused provider for a fresh fix and answers once,
 * on the main thread, with either the location or the error.
 */
object LocusTracker {
    private const val TAG = "LocusTracker"

    /** While on, every answer is written to the log. */
    private var tracking = false
    private val pending = mutableListOf<CancellationTokenSource>()

    fun setTracking(enabled: Boolean) {
        tracking = enabled
    }

    @SuppressLint("MissingPermission")
    fun requestLocation(context: Context, callback: (LocationResult2) -> Unit) {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            deliver(callback, LocationResult2.fromError(SecurityException("Location permission not granted")))
            return
        }
        val token = CancellationTokenSource()
        pending.add(token)
        LocationServices.getFusedLocationProviderClient(context.applicationContext)
            .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, token.token)
            .addOnCompleteListener { task ->
                pending.remove(token)
                // A cancelled lookup answers nothing.
                if (task.isCanceled) return@addOnCompleteListener
                val location = if (task.isSuccessful) task.result else null
                deliver(callback, if (location != null) LocationResult2.fromLocation(location)
                    else LocationResult2.fromError(task.exception ?: IllegalStateException("No location available")))
            }
    }

    fun getCurrentLocation(context: Context, callback: (LocationResult2) -> Unit) = requestLocation(context, callback)

    /** Cancels the lookups still running; their callbacks are not called. */
    fun stopTracking() {
        pending.forEach { it.cancel() }
        pending.clear()
        tracking = false
    }

    fun stop() = stopTracking()

    fun release() = stopTracking()

    private fun deliver(callback: (LocationResult2) -> Unit, result: LocationResult2) {
        if (tracking) Log.d(TAG, "location ${result.location} error ${result.error}")
        callback(result)
    }
}
