/*
 * Creates a CustomFormListViewModel with a new CustomFormRepository, and rejects any requested
 * class it cannot be assigned to.
 */
package app.customform.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Injects parameters to [CustomFormListViewModel].
 */
public class CustomFormViewModelFactory : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// Passes only when modelClass is CustomFormListViewModel or one of its supertypes, so the
		// cast to T holds.
		if (!modelClass.isAssignableFrom(CustomFormListViewModel::class.java)) {
			throw IllegalArgumentException("Unknown ViewModel class")
		}

		return CustomFormListViewModel(
			repository = CustomFormRepository(),
		) as T
	}
}
