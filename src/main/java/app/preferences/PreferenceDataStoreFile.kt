/*
 * Maps a store name to its data store file, e.g. "settings" becomes "settings.preferences_pb".
 */
package app.preferences

import android.content.Context
import app.datastore.dataStoreFile

internal fun Context.preferencesFile(name: String) = this.dataStoreFile("$name.preferences_pb")
