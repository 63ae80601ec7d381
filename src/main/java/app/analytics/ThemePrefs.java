/*
 * Writes the chosen theme mode and the user id to Firebase Analytics, using App.instance as the
 * context.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanmenia.app.app.App;

public abstract class ThemePrefs {
	public static final void applyThemeMode(int themeMode) {
		switch(themeMode) {
			case 1:
				FirebaseAnalytics.getInstance(App.instance).setUserProperty("app_theme", "light_mode");
				break;
			case 2:
				FirebaseAnalytics.getInstance(App.instance).setUserProperty("app_theme", "dark_mode");
				break;
			// Any mode other than 1 or 2, including 0 and negative values, is recorded as
			// system_mode.
			default:
				FirebaseAnalytics.getInstance(App.instance).setUserProperty("app_theme", "system_mode");
		}

	}

	public static final void saveUserId(int userId) {
		// Sent as decimal text, for example 42 becomes "42".
		FirebaseAnalytics.getInstance(App.instance).setUserId(String.valueOf(userId));
	}
}
