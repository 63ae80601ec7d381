/*
 * Checks whether the device's location settings allow high-accuracy updates and, if they do not,
 * asks Google Play services to fix them. initialize must run first: it sets the location manager,
 * settings client and request that checkLocationSettings and locationRequest read through non-null
 * assertions, so calling them earlier throws. checkLocationSettings reports success at once when
 * GPS is on. Otherwise it runs the settings check, which either reports success or opens a
 * resolution dialog or shows a toast on failure.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import logging.Logger

class LocationSettingsHelper {

    /**
     * Receives only true from this class; failure paths never call it.
     */
    interface LocationSettingsCallback {
        fun onResult(success: Boolean)
    }


    private var context: Context? = null

    private var locationManager: LocationManager? = null
    private var request: LocationRequest? = null
    /**
     * Throws NullPointerException until initialize has run.
     */
    val locationRequest: LocationRequest
        get() = request!!

    private var settingsClient: SettingsClient? = null
    private var settingsRequest: LocationSettingsRequest? = null


    fun initialize(context: Context){
        this.context = context
        this.locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        settingsClient = LocationServices.getSettingsClient(context)
        // High accuracy, updates every 10000 ms and no faster than every 2000 ms.
        val request = LocationRequest()
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        request.interval = UPDATE_INTERVAL
        request.fastestInterval = FASTEST_UPDATE_INTERVAL
        this.request = request
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(this.request!!)
        settingsRequest = builder.build()
        builder.setAlwaysShow(true)
    }

    fun checkLocationSettings(callback: LocationSettingsCallback?, activity: Activity) {
        // An enabled GPS provider skips the asynchronous settings check entirely.
        if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            callback?.onResult(true)
            return
        }

        settingsClient!!
            .checkLocationSettings(settingsRequest!!)
            .addOnSuccessListener(activity) { callback?.onResult(true) }
            .addOnFailureListener(activity) { e: Exception ->
                when ((e as ApiException).statusCode) {
                    RESOLUTION_REQUIRED ->
                        try {
                            // The user's choice in the dialog arrives in the activity's
                            // onActivityResult under request code 1723, not through the callback.
                            val rae = e as? ResolvableApiException
                            // Request code for the resolution dialog result
                            rae?.startResolutionForResult(activity, 1723)
                        } catch (sie: IntentSender.SendIntentException) {
                            Logger.instance.tag(TAG).error("PendingIntent unable to execute request.")
                        }
                    // Any other status code is dropped without a message or callback.
                    SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage =
                            "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                        Logger.instance.tag(TAG).warn(errorMessage)
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                    }
                }
            }
    }

    companion object {
        /**
         * Intervals are in milliseconds, as LocationRequest expects.
         */
        private const val UPDATE_INTERVAL: Long = 10000
        private const val FASTEST_UPDATE_INTERVAL: Long = 2000
        private const val TAG = "ContentValues"
        private const val RESOLUTION_REQUIRED = 6
        private const val SETTINGS_CHANGE_UNAVAILABLE = 8502
    }


}
