/*
 * Builds LoginViewModel with a new ApiFacade for ViewModelProvider; requesting any other ViewModel
 * class throws IllegalArgumentException.
 */
package app.api

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LoginViewModel(ApiFacade()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
