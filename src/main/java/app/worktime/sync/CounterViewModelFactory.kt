/*
 * Gives ViewModelProvider a CounterViewModel built with new WorkTimeSyncManager and
 * ActivitySyncRepository instances.
 */
package app.worktime.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.statuses.ActivitySyncRepository

class CounterViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast holds only for CounterViewModel or a supertype; any other class
        // throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(CounterViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return CounterViewModel(
            WorkTimeSyncManager(),
            ActivitySyncRepository()
        ) as T
    }
}
