/*
 * Requests one permission. If it is already granted, the answer comes back at once; otherwise the
 * contract reuses the multiple-permission request intent and reads back its grant results.
 */
package app.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.a_2

/**
 * A [ResultContract] to request permission.
 */
class RequestPermissionContract : ResultContract<String, Boolean>() {

    override fun createIntent(context: Context, input: String): Intent {
        return RequestMultiplePermissionsContract.createRequestIntent(arrayOf(input))
    }

    override fun getSynchronousResult(context: Context, input: String):
            SynchronousResult<Boolean>? {
        // If the permission is granted, true is returned without launching anything. Null tells
        // the caller to launch the intent and call parseResult.
        if (a_2.a(context, input) == PackageManager.PERMISSION_GRANTED) {
            return SynchronousResult(true)
        }
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        if (intent == null || resultCode != Activity.RESULT_OK) return false

        // Returns true if any grant result is granted; a missing array gives false.
        return (intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            ?.any { it == PackageManager.PERMISSION_GRANTED }) ?: false
    }
}
