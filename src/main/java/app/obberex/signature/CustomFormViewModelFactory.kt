/*
 * Builds NewFormViewModel with a new CustomFormRepository plus the given form id and inspection
 * flag; any requested class not assignable from NewFormViewModel gets IllegalArgumentException.
 */
package app.obberex.signature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.dashboard.ui.obberex.newform.NewFormViewModel

class CustomFormViewModelFactory(private val formId: Int, private val inspectionMode: Boolean) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewFormViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewFormViewModel(CustomFormRepository(), formId, inspectionMode) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
