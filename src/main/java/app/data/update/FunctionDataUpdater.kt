/*
 * Adapts a plain function to DataUpdater by passing the corruption exception to it and returning
 * its result unchanged.
 */
package app.data.update

import app.corruption.DataStoreCorruptionException
import app.corruption.DataUpdater

class FunctionDataUpdater(
    private val produceNewData: (corruption: DataStoreCorruptionException) -> Any?
) : DataUpdater {
    override suspend fun produceNewData(exception: DataStoreCorruptionException): Any? {
        return produceNewData.invoke(exception)
    }
}
