/*
 * Creates DistanceViewModel with newly built repositories on each create call. Any other requested
 * class makes create throw IllegalArgumentException, so the factory serves only this view model.
 */
package route.changetype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dashboard.changetype.RouteRepository as ChangeTypeRepository
import app.repository.RouteRepository

class DistanceViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DistanceViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DistanceViewModel(RouteRepository(), ChangeTypeRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
