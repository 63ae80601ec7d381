/*
 * Turns a dashboard action id into an analytics event plus either a navigation-graph move or a new
 * activity. navigate wraps an optional NavController in a DashboardListener and passes it to
 * onActionSelected. onActionSelected debounces on a timestamp held in this companion object.
 */
package dashboard.navigation

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.Events
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.home.HomeFragmentDirections
import com.lanmenia.app.dashboard.ui.inspections.choose.ChooseInspectionsActivity
import com.lanmenia.app.dashboard.ui.selectdriver.SelectDriverActivity
import navigator.DashboardListener

abstract class DashboardNavigation {

    companion object Launcher {
        /**
         * Time of the last accepted action, in elapsedRealtime milliseconds. It is shared by every
         * button, so a tap on one blocks a tap on another for 500 ms.
         */
        private var lastClickTime: Long = 0

        private fun startActivityNewTask(context: Context, cls: Class<*>) {
            val intent = Intent(context, cls)
            // NEW_TASK is needed because callers pass the application context, not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /** The dashboard's buttons pass their own view id; a navigating action goes through navController. */
        fun navigate(actionId: Int, navController: NavController? = null) = onActionSelected(actionId, navController?.let {
            // Forwards directions to the given controller. With no controller the listener is
            // null.
            object : DashboardListener { override fun navigate(directions: NavDirections) = it.navigate(directions) }
        })

        fun onActionSelected(actionId: Int, listener: DashboardListener? = null) {
            // Example: if the last accepted tap was at 10,000 ms, a tap at 10,300 is dropped (300
            // < 500) and one at 10,500 passes. Dropped taps leave the timestamp unchanged.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                // too fast // Debounce
            } else {
                // Stamped before the when, so even an id that matches no branch starts a new 500
                // ms window.
                lastClickTime = SystemClock.elapsedRealtime()

                when (actionId) {
                    R.id.actionChangeVehicle -> {
                        AnalyticsTracker().logEvent(Events.Event.DASHBOARD_CHANGE_VEHICLE)
                        val directions = HomeFragmentDirections.factory.actionChangeVehicle(
                                true)
                        // With a null listener the event is still logged but nothing navigates.
                        listener?.navigate(directions)
                    }
                    R.id.actionChangeDriver -> {
                        AnalyticsTracker().logEvent(Events.Event.DASHBOARD_CHANGE_DRIVER)
                        // Launched from the application context, so this works without an activity
                        // reference.
                        startActivityNewTask(App.getInstance().applicationContext, SelectDriverActivity::class.java)
                    }
                    R.id.actionViewAllInspections -> {
                        AnalyticsTracker().logEvent(Events.Event.DASHBOARD_VIEW_ALL_INSPECTIONS)
                        startActivityNewTask(App.getInstance().applicationContext, ChooseInspectionsActivity::class.java)
                    }
                }
            }
        }
    }
}
