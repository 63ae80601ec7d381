/*
 * Walks the user through Android location permissions in stages: fine and coarse location first,
 * then background location on SDK 29 and up. It records the outcome in loginManager flags.
 * requestLocationPermissions starts the chain, and each step either moves on when its permission
 * is held or asks the system under its own request code. The host activity must forward its
 * permission results to onRequestPermissionsResult, which maps each code to the next step, so one
 * pass through the chain spans several activity callbacks. ensureFineLocation is a separate path
 * that asks only for fine location and sets chatLocationPermission.
 */
package app.analytics

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ui.BackgroundPermissionDialog
import com.lanmenia.app.app.App
import utils.LocationHelper

object LocationPermissionHelper2 {

    private const val REQUEST_CODE_LEGACY = 130

    private const val REQUEST_CODE_COARSE = 140

    private const val REQUEST_CODE_BACKGROUND_LOCATION = 141

    private const val REQUEST_CODE_BACKGROUND_GRANTED = 142

    private const val REQUEST_CODE_FINE_AND_COARSE = 143

    private const val REQUEST_CODE_FINE = 144

    /**
     * From this SDK level the chain also asks for ACCESS_BACKGROUND_LOCATION; below it, fine and
     * coarse alone set locationPermission.
     */
    private const val MIN_BACKGROUND_SDK = 29

    private fun requestFineLocation(activity: Activity) {
        val hasFinePermission = ContextCompat.checkSelfPermission(
            App.getInstance().applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (hasFinePermission == PackageManager.PERMISSION_GRANTED) {
            requestCoarseLocation(activity)
        } else {
            // The system request is made only if the user taps allow in this dialog; on deny
            // nothing is requested and no flag changes.
            showPermissionRationale(
                activity,
                "",
                "",
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                REQUEST_CODE_FINE_AND_COARSE
            )
        }
    }

    /**
     * Returns true at once when fine location is already held. Otherwise it returns false right
     * after showing the dialog, and a later grant arrives through onRequestPermissionsResult with
     * code 144 rather than through this return value.
     */
    fun ensureFineLocation(activity: Activity): Boolean {
        val hasFinePermission = ContextCompat.checkSelfPermission(
            App.getInstance().applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (hasFinePermission == PackageManager.PERMISSION_GRANTED) {
            App.getInstance().loginManager.chatLocationPermission = true
            return true
        } else {
            showPermissionRationale(
                activity,
                "bg_perm_text",
                "loc_perm_desc",
                listOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_CODE_FINE
            )
            return false
        }
    }

    private fun requestCoarseLocation(activity: Activity) {
        val hasCoarsePermission = ContextCompat.checkSelfPermission(
            App.getInstance().applicationContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (hasCoarsePermission == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= MIN_BACKGROUND_SDK) {
                requestBackgroundLocation(activity)
            } else {
                App.getInstance().loginManager.locationPermission = true
            }
        } else {
            // This request uses code 141, which onRequestPermissionsResult answers by moving
            // straight on to the background step.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_CODE_BACKGROUND_LOCATION
            )
        }
    }

    private fun requestBackgroundLocation(activity: Activity) {
        val hasBackgroundPermission = ContextCompat.checkSelfPermission(
            App.getInstance().applicationContext,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        if (hasBackgroundPermission == PackageManager.PERMISSION_GRANTED) {
            App.getInstance().loginManager.locationPermission = true
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                REQUEST_CODE_BACKGROUND_GRANTED
            )
        }
    }

    /**
     * Returns true only when every listed permission is already granted. Otherwise it asks the
     * system and returns false, because the answer comes later through the activity callback.
     */
    private fun requestPermissions(activity: Activity, permissions: List<String>, requestCode: Int): Boolean {
        if (!arePermissionsGranted(permissions)) {
            activity.requestPermissions(permissions.toTypedArray(), requestCode)
        } else {
            return true
        }
        return false
    }

    fun requestLocationPermissions(activity: Activity) {
        requestFineLocation(activity)
    }

    private fun arePermissionsGranted(permissions: List<String>): Boolean {

        return hasAllPermissions(permissions, App.getInstance().applicationContext)

    }

    fun hasLocationPermission(ctx: Context) = hasAllPermissions(listOf(Manifest.permission.ACCESS_FINE_LOCATION), ctx)

    fun checkLocationPermissions(activity: Activity): Boolean {

        // Asks only when both fine and coarse are denied; holding either one returns true. The
        // request uses LocationHelper.REQUEST_CODE, which onRequestPermissionsResult in this
        // object does not match.
        return if (ContextCompat.checkSelfPermission(
                App.getInstance().applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                App.getInstance().applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {

               requestPermissions(activity, listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION),
                   LocationHelper.REQUEST_CODE);

            false

        } else {
            true
        }
    }

    /**
     * The forEach body returns from the whole function on the first entry the filter keeps, and an
     * empty list returns true.
     */
    fun hasAllPermissions(permisions: List<String>, ctx: Context): Boolean {
        // Any permission that is not granted means the set is incomplete
        permisions.filter {
            ContextCompat.checkSelfPermission(ctx, it) != PackageManager.PERMISSION_GRANTED
        }.forEach {
            return false
        }
        return true
    }

    private fun showPermissionRationale(activity: Activity, title: String, description: String, permissions: List<String>, requestCode: Int) {
        val dialog = BackgroundPermissionDialog()
        dialog.attachListener(object : BackgroundPermissionDialog.DialogListener {
            override fun onDeny() {
                dialog.dismiss()
            }

            override fun onAllow() {
                dialog.dismiss()
                requestPermissions(activity, permissions, requestCode)
            }
        })
        dialog.setTexts(title, description)
        // The cast throws ClassCastException unless the activity is an AppCompatActivity.
        showDialogFragment((activity as AppCompatActivity), dialog, null)
    }

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        // Only the first result is read. For the fine-and-coarse request, that means a fine grant
        // counts as granted even if coarse is denied. An empty array counts as denied.
        val permissionGranted = if (grantResults.isNotEmpty()) grantResults[0] == PackageManager.PERMISSION_GRANTED else false

        // Code 140 is sent by no request in this object. It is public through
        // getRequestCodeCoarse, and a grant under it runs the coarse step again.
        if (requestCode == REQUEST_CODE_COARSE) {
            if (permissionGranted) {
                requestCoarseLocation(activity)
            }
        } else if(requestCode == REQUEST_CODE_BACKGROUND_LOCATION) {
            if (permissionGranted) {
                requestBackgroundLocation(activity)
            }
        } else if(requestCode == REQUEST_CODE_BACKGROUND_GRANTED) {
            if (permissionGranted) {
                App.getInstance().loginManager.locationPermission = true
            }
        } else if (requestCode == REQUEST_CODE_FINE_AND_COARSE) {
            // After a fine-and-coarse grant the coarse check is skipped: the chain goes straight
            // to the background step, or sets the flag below SDK 29.
            if (permissionGranted) {
                if (Build.VERSION.SDK_INT >= MIN_BACKGROUND_SDK) {
                    requestBackgroundLocation(activity)
                } else {
                    App.getInstance().loginManager.locationPermission = true
                }
            }
        } else if (requestCode == REQUEST_CODE_FINE) {
            if (permissionGranted) {
                App.getInstance().loginManager.chatLocationPermission = true
            }
        }
    }

    fun getMinBackgroundSdk(): Int {
        return MIN_BACKGROUND_SDK
    }

    fun getRequestCodeCoarse(): Int {
        return REQUEST_CODE_COARSE
    }

    fun getRequestCodeBackgroundLocation(): Int {
        return REQUEST_CODE_BACKGROUND_LOCATION
    }

    fun getRequestCodeBackgroundGranted(): Int {
        return REQUEST_CODE_BACKGROUND_GRANTED
    }

    /**
     * These properties return the same constants as the getters above. Their JVM names keep them
     * from clashing with those getter methods.
     */
    @get:JvmName("minBackgroundSdkValue") val minBackgroundSdk get() = getMinBackgroundSdk()
    @get:JvmName("requestCodeCoarseValue") val requestCodeCoarse get() = getRequestCodeCoarse()
    @get:JvmName("requestCodeBackgroundLocationValue") val requestCodeBackgroundLocation get() = getRequestCodeBackgroundLocation()
    @get:JvmName("requestCodeBackgroundGrantedValue") val requestCodeBackgroundGranted get() = getRequestCodeBackgroundGranted()
}
