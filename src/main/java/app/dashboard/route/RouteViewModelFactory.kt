/*
 * Creates RouteViewModel for ViewModelProvider, each with a new RouteRepository, and rejects every
 * other class.
 */
package app.dashboard.route

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.RouteRepository

class RouteViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Check if the ViewModel is of the correct type
        if (modelClass.isAssignableFrom(RouteViewModel::class.java)) {
            // isAssignableFrom passed, so T is RouteViewModel or one of its supertypes and the
            // cast holds.
            @Suppress("UNCHECKED_CAST")
            return RouteViewModel(RouteRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
