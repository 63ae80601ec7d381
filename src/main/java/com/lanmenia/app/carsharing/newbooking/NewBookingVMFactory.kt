/*
 * Hands out a NewBookingVM backed by a new repository whenever the requested class is NewBookingVM
 * or a supertype of it; any other class throws IllegalArgumentException.
 */
package com.lanmenia.app.carsharing.newbooking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class NewBookingVMFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewBookingVM::class.java)) {
            return NewBookingVM(NewBookingRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
