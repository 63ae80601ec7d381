package analytics

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer with a number, so the user places the call.
 */
object PhoneCallHelper {
    fun call(phone: String, activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone.trim()}")))
    }
}
