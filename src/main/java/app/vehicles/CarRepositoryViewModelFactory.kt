/*
 * Supplies CarSelectionViewModel instances built with a new CarRepository and the
 * showRemoveVehicle flag given to the factory. Requesting any other ViewModel class throws
 * IllegalArgumentException.
 */
package app.vehicles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
internal class CarRepositoryViewModelFactory(private val showRemoveVehicle : Boolean) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CarSelectionViewModel::class.java)) {
            return CarSelectionViewModel(CarRepository(), showRemoveVehicle) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
