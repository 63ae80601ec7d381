/*
 * Creates a property delegate that gives out one Preferences DataStore per named file, passing the
 * corruption handler, the migration producer and the coroutine scope on to
 * PreferenceDataStoreSingleton.
 */
package app.preferences

import app.coroutines.core.CoroutineScope
import app.coroutines.core.CoroutineScopeFactory
import app.coroutines.core.Dispatchers
import coroutines.JobFactory
import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import app.data.update.FunctionDataUpdater
import storecore.DataStore
import kotlin.properties.ReadOnlyProperty

public inline fun preferencesDataStore(
    name: String,
    corruptionHandler: FunctionDataUpdater<Preferences>? = null,
    noinline produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() },
    scope: CoroutineScope = CoroutineScopeFactory.create(Dispatchers.IO + JobFactory.create())
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    // Each call returns a new holder, so the DataStore is shared only through the same delegate
    // instance.
    return PreferenceDataStoreSingleton(
        name = name,
        corruptionHandler = corruptionHandler,
        produceMigrations = produceMigrations,
        scope = scope
    )
}
