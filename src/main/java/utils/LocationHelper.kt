/*
 * Keeps an application context from init for permission checks and builds a request for a single
 * high-accuracy fix.
 */
package utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority

/**
 * Location permission and request settings for a screen that wants one position fix. A missing
 * permission is asked for with request code 1722, whose answer the activity handles.
 */
class LocationHelper {

    interface PermissionListener {
        fun onPermissionResult(granted: Boolean)
    }

    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * The 10 000 ms interval matters little, since setMaxUpdates(1) ends the request after the
     * first fix.
     */
    fun createLocationRequest(): LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).setMaxUpdates(1).build()

    fun requestPermission(listener: PermissionListener, activity: Activity) {
        // Without init, the activity itself serves as the context for the check.
        val granted = ContextCompat.checkSelfPermission(context ?: activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_CODE
            )
        }
        // The listener hears the state at call time: false while the permission dialog is still
        // open, not the user's later answer.
        listener.onPermissionResult(granted)
    }

    companion object {
        const val REQUEST_CODE = 1722
    }
}
