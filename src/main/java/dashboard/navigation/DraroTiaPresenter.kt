package dashboard.navigation

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.Events.Event
import app.navigation.NavBackUtils
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.home.HomeFragment
import com.lanmenia.app.dashboard.ui.home.HomeFragmentDirections

/**
 * Presenter for the home fragments' feature alerts shown on new releases.
 * when showDraroTia is called the alert url matching the current version is shown if it hasn't already been shown.
 */
class DraroTiaPresenter {
	private val appPreferences = App.getInstance().loginManager

	fun showDraroTia(homeFragment: HomeFragment) {
		val alertVersion = getPendingAlertVersion()

		// A null version means no entry matched, so nothing is logged, stored or shown.
		if (isAlertDue() && alertVersion != null) {
			AnalyticsTracker().logDraroTiaView(Event.FEATURE_ALERT_OPEN_VIEW)
			// Stored before navigating, which makes isAlertDue false afterwards, so the alert is
			// shown once until the stored code is lower again.
			appPreferences.lastUsedVersionCode = 3060869
			NavBackUtils.navigateFromFragment(
				homeFragment,
				HomeFragmentDirections.factory.actionWebView(alertVersion.url)
			)
		}
	}

	private fun isAlertDue(): Boolean {
		val lastUsedVersionCode = appPreferences.lastUsedVersionCode
		return 3060869 > lastUsedVersionCode
	}

	private fun getPendingAlertVersion() =
		AlertVersion.entries.find {
			it.version == "5.1.2"
		}

	enum class AlertVersion(val version: String, val url: String) {
		VERSION_4_6_0(
			"4.6.0",
			"https://help.example/articles/download-tachograph-data"
		)
	}
}
