/*
 * Builds StatusesViewModel with a new ActivitySyncRepository, and throws for any other requested
 * class.
 */
package app.statuses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also matches a request for a supertype of StatusesViewModel.
        if (modelClass.isAssignableFrom(StatusesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return StatusesViewModel(ActivitySyncRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
