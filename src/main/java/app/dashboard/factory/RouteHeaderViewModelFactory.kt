/*
 * Creates a RouteViewModel backed by a new RouteRepository when the requested class is
 * RouteViewModel or a supertype of it. Any other class throws IllegalArgumentException. The cast
 * warning is suppressed for the whole method.
 */
package app.dashboard.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.RouteRepository
import com.lanmenia.app.dashboard.ui.route.header.RouteViewModel

class RouteHeaderViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RouteViewModel::class.java)) {
            return RouteViewModel(RouteRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
