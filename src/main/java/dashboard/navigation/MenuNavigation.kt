/*
 * Maps a menu action id to an analytics event and a screen launch. Taps within 500 ms of the last
 * accepted one are ignored. navigate only delegates to onMenuItemSelected. The timestamp lives in
 * this companion object, apart from DashboardNavigation's, so the two menus debounce
 * independently.
 */
package dashboard.navigation

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.Events
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.inspections.choose.ChooseInspectionsActivity
import com.lanmenia.app.dashboard.ui.menu.AboutActivity
import com.lanmenia.app.dashboard.ui.menu.NavigationAppActivity
import com.lanmenia.app.dashboard.ui.menu.darkmode.DarkModeActivity
import com.lanmenia.app.dashboard.ui.menu.language.LanguageActivity
import com.lanmenia.app.dashboard.ui.menu.measurements.MeasurementsActivity
import com.lanmenia.app.dashboard.ui.menu.settings.SettingsActivity
import com.lanmenia.app.dashboard.ui.menu.settings.VehicleRemovalActivity
import com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity
import com.lanmenia.app.tachograph.TachographDownloadActivity

abstract class MenuNavigation {

    companion object Launcher {
        /**
         * Milliseconds from elapsedRealtime at the last accepted tap. It starts at 0, so the first
         * tap after boot always passes.
         */
        private var lastClickTime: Long = 0

        private fun startActivityNewTask(context: Context, cls: Class<*>) {
            val intent = Intent(context, cls)
            // NEW_TASK lets a non-activity context, here the application context, start the
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        
        fun navigate(actionId: Int) = onMenuItemSelected(actionId)

        fun onMenuItemSelected(actionId: Int) {
            // elapsedRealtime is monotonic since boot, so wall-clock changes can't stall or skip
            // the debounce. Example: accepted at 2,000 ms, a tap at 2,499 is dropped and one at
            // 2,500 passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                // too fast // Debounce
            }
            else {
                // Set before dispatch, so an unknown id still consumes the 500 ms window.
                lastClickTime = SystemClock.elapsedRealtime()
                // Ids not listed match nothing: no event is logged and no screen opens.
                when (actionId) {
                    R.id.actionSettings -> {
                        AnalyticsTracker().logEvent(Events.Event.MORE_MENU_SETTINGS)
                        startActivityNewTask(App.getInstance().applicationContext,
                            SettingsActivity::class.java)
                    }

                    R.id.actionWorktime -> {
                        AnalyticsTracker().logEvent(Events.Event.MORE_MENU_WORKTIME)
                        // Uses WorktimeActivity's own starter with a fragment id instead of
                        // startActivityNewTask.
                        WorktimeActivity.start(App.getInstance().applicationContext, R.id.fragment_worktime)
                    }

                    R.id.actionNavigationApp -> {
                        AnalyticsTracker().logEvent(Events.Event.MORE_MENU_NAVIGATION_APP)
                        startActivityNewTask(App.getInstance().applicationContext,
                            NavigationAppActivity::class.java)
                    }

                    // The only branch here that logs no analytics event.
                    R.id.actionDarkMode -> startActivityNewTask(App.getInstance().applicationContext, DarkModeActivity::class.java)

                    R.id.actionLanguage -> {
                        AnalyticsTracker().logEvent(Events.Event.MORE_MENU_LANGUAGE)
                        startActivityNewTask(App.getInstance().applicationContext, LanguageActivity::class.java)
                    }

                    R.id.actionAbout -> {
                        AnalyticsTracker().logEvent(Events.Event.MORE_MENU_ABOUT)
                        startActivityNewTask(App.getInstance().applicationContext, AboutActivity::class.java)
                    }

                    R.id.actionInspections -> {
                        AnalyticsTracker().logEvent(Events.Event.MORE_MENU_INSPECTIONS)
                        startActivityNewTask(App.getInstance().applicationContext, ChooseInspectionsActivity::class.java)
                    }

                    R.id.actionMeasurements -> {
                        // Logged under a SETTINGS_ event although it is reached from this menu.
                        // Vehicle removal below does the same.
                        AnalyticsTracker().logEvent(Events.Event.SETTINGS_MEASUREMENTS)
                        startActivityNewTask(App.getInstance().applicationContext, MeasurementsActivity::class.java)
                    }

                    R.id.actionTachographDownload -> {
                        // Opens the tachograph download screen and records its open-view event
                        // first.
                        AnalyticsTracker().logEvent(Events.Event.TACHOGRAPH_OPEN_VIEW)
                        startActivityNewTask(App.getInstance().applicationContext, TachographDownloadActivity::class.java)
                    }
                    R.id.actionVehicleRemoval -> {
                        AnalyticsTracker().logEvent(Events.Event.SETTINGS_AUTO_VEHICLE_REMOVAL)
                        startActivityNewTask(App.getInstance().applicationContext, VehicleRemovalActivity::class.java)
                    }
                }
            }
        }
    }
}
