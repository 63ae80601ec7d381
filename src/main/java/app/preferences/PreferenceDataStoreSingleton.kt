/*
 * Builds the DataStore lazily on the first property read, using double-checked locking, and
 * returns that same instance on every later read from any Context.
 */
package app.preferences

import app.coroutines.core.CoroutineScope
import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import app.data.update.FunctionDataUpdater
import storecore.DataStore
import preferencecore.DataStoreFactory
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Class to hold [DataStore] so that it is a singleton per [Context.preferencesFile].
 */
class PreferenceDataStoreSingleton(
    private val name: String,
    private val corruptionHandler: FunctionDataUpdater<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Volatile makes a store written inside the lock visible to threads taking the unlocked fast
     * path.
     */
    @Volatile
    private var dataStore: DataStore<Preferences>? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        // Fast path: once the store exists, no lock is taken.
        return dataStore ?: synchronized(lock) {
            // Checked again because another thread may have created the store while this one
            // waited for the lock.
            if (dataStore == null) {
                // Migrations and the file are resolved from the application context, not from the
                // Context the property was read on.
                val applicationContext = thisRef.applicationContext

                dataStore = DataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = produceMigrations(applicationContext),
                    scope = scope
                ) {
                    // The file producer turns the stored name into the preferences_pb file.
                    applicationContext.preferencesFile(name)
                }
            }

            // Not null here, because it was either set above or already set by an earlier holder
            // of the lock.
            dataStore!!
        }
    }
}
