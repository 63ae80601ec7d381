/*
 * Builds a BookingsVM with a new BookingsRepository when asked for BookingsVM or a supertype of
 * it, and rejects any other class.
 */
package com.lanmenia.app.carsharing.bookings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BookingsVMFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BookingsVM::class.java))
            return BookingsVM(BookingsRepository()) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
