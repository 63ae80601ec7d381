/*
 * Owns a CounterViewModel and restarts its counter when connectivity returns. The init block
 * registers a permanent observer on reconnected(), and the ready flag, which only that observer
 * uses, decides whether a true value calls refreshCounter.
 */
package app.worktime.sync

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.statuses.ActivitySyncRepository
import com.lanmenia.app.app.App
import kotlin.coroutines.CoroutineContext

class CounterFragment : CoroutineScope {
    var ready = true

    /**
     * The getter runs on every read, so each access combines a new Job() with
     * Dispatchers.Default.
     */
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.Default

    val viewModel: CounterViewModel = CounterViewModel(
        WorkTimeSyncManager(),
        ActivitySyncRepository()
    )

    init {
        App.instance.connectivityManager.reconnected().observeForever(
            FunctionObserver { status ->
                if (status == null || !status) {
                    ready = false
                    return@FunctionObserver
                }
                if (!ready) {
                    refreshCounter()
                } else {
                    ready = false
                }
            }
        )
    }

    fun getSyncManager() = viewModel

    private fun refreshCounter() {
        viewModel.startCounter()
    }

    private class FunctionObserver<T>(
        private val block: (T) -> Unit
    ) : Observer<T> {
        override fun onChanged(value: T) {
            block(value)
        }
    }
}
