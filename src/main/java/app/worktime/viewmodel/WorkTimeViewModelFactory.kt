package app.worktime.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.worktime.sync.WorkTimeSyncManager

/**
 * ViewModel factory for WorkTimeSyncManager-based WorkTimeViewModel.
 * Provides the ViewModel with repository access.
 */
class WorkTimeViewModelFactory(
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ensure WorkTimeViewModel is the only thing created
        if (modelClass.isAssignableFrom(WorkTimeViewModel::class.java)) {
            return WorkTimeViewModel(WorkTimeSyncManager()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
