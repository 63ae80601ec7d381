/*
 * Declares two getters returning l_2; getSettings takes a fresh flag.
 */
package app.settings;

import tasks.l_2;

public interface SettingsProvider {

	l_2 getSettings(boolean fresh);

	l_2 getDefaultSettings();
}
