/*
 * Lets a ViewModelProvider build RouteViewModel around a new RouteRepository; any class not
 * assignable from RouteViewModel throws IllegalArgumentException.
 */
package app.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.dashboard.ui.route.RouteViewModel

class RouteViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RouteViewModel::class.java)) {
            return RouteViewModel(RouteRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
