/*
 * Creates AvailableTimesVM with the stored car id when the requested class is AvailableTimesVM or
 * a supertype of it; any other class throws IllegalArgumentException.
 */
package com.lanmenia.app.carsharing.newbooking.available_times.fragments.available_times

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AvailableTimesVMFactory(private val carId: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AvailableTimesVM::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AvailableTimesVM(carId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
