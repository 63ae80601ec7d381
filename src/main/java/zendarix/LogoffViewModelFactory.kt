/*
 * Builds LogoffViewModel with a fresh LogoffRepository for ViewModelProvider; any other requested
 * class throws IllegalArgumentException.
 */
package zendarix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LogoffViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(LogoffViewModel::class.java)) {
            return LogoffViewModel(LogoffRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
