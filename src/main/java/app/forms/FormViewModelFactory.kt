/*
 * Lets the lifecycle library create a FormViewModel backed by a new FormRepository; a request for
 * any other class throws IllegalArgumentException.
 */
package app.forms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FormViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FormViewModel::class.java)) {
            return FormViewModel(FormRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
