package app.analytics;

import core.ContextHolder;
import v4.Preferences;

public abstract class ThemePrefs {
	public static final void applyThemeMode(int themeMode) {
		switch(themeMode) {
			case 1:
				Preferences.get(ContextHolder.context).putString("app_theme", "light_mode");
				break;
			case 2:
				Preferences.get(ContextHolder.context).putString("app_theme", "dark_mode");
				break;
			// Any value other than 1 or 2, including 0 and negatives, stores "system_mode" under
			// "app_theme".
			default:
				Preferences.get(ContextHolder.context).putString("app_theme", "system_mode");
		}

	}

	public static final void saveUserId(int userId) {
		Preferences.get(ContextHolder.context).putInt("user_id", userId);
	}
}
