/*
 * Builds AutocompleteViewModel with a new RouteRepository for ViewModelProvider. A request for any
 * other class throws IllegalArgumentException.
 */
package routes.autocomplete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dashboard.changetype.RouteRepository

class AutocompleteViewModelFactory :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also accepts a request for a supertype of AutocompleteViewModel, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(AutocompleteViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AutocompleteViewModel(
                RouteRepository()
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
