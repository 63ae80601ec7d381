/*
 * Supplies BookingEditVM to a ViewModelProvider, building it with new repository instances on each
 * call; any other requested ViewModel class throws IllegalArgumentException.
 */
package com.lanmenia.app.carsharing.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanmenia.app.carsharing.newbooking.NewBookingRepository

class BookingEditVMFactory:ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BookingEditVM::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BookingEditVM(NewBookingRepository(),BookingEditRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
