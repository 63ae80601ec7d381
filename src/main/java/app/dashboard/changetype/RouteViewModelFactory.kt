/*
 * Supplies ChangeTypeViewModel with a new dashboard RouteRepository from app.repository and a new
 * RouteRepository from this package.
 */
package app.dashboard.changetype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.RouteRepository as DashboardRepository

class RouteViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for ChangeTypeViewModel itself or any of its supertypes.
        if (modelClass.isAssignableFrom(ChangeTypeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ChangeTypeViewModel(
                DashboardRepository(), RouteRepository()
            ) as T
        }
        // Every other requested class is rejected.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
