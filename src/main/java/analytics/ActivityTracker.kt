/*
 * Tracks which activity is in the foreground once register adds this object to the Application's
 * lifecycle callbacks. A resume stores the activity and a pause clears it, so currentActivity is
 * non-null only between those two events. The other callbacks do nothing.
 */
package analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the activity currently in the foreground; null while none is resumed.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    var currentActivity: Activity? = null
        private set

    fun register(app: Application) = app.registerActivityLifecycleCallbacks(this)

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check matters when activities hand over in the order A paused, B resumed,
        // then a late pause of A: that last pause leaves B in place.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
