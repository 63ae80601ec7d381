/*
 * Gives the worktime edit view model a new WorktimeSubmitter on every create call.
 * isAssignableFrom also accepts requests for a supertype of that view model, and any other class
 * throws.
 */
package app.worktime.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.dashboard.ui.worktime.fragments.edit.WorktimeEditViewModel

/**
 * Factory for WorktimeEditViewModel
 */
class WorktimeEditViewModelFactory : ViewModelProvider.Factory {

	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		if (modelClass.isAssignableFrom(WorktimeEditViewModel::class.java)) {
			@Suppress("UNCHECKED_CAST")
			return WorktimeEditViewModel(
				WorktimeSubmitter()
			) as T
		}
		throw IllegalArgumentException("Unknown ViewModel class")
	}
}
