/*
 * Creates WorktimeAddViewModel with a new WorktimeSubmitter and the calendar given to the factory.
 * Any other requested class throws IllegalArgumentException.
 */
package app.worktime.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.worktime.edit.WorktimeSubmitter
import java.util.Calendar

@Suppress("UNCHECKED_CAST")
class
WorktimeAddViewModelFactory(private val selectedCalendar: Calendar) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WorktimeAddViewModel::class.java)) {
            return WorktimeAddViewModel(WorktimeSubmitter(), selectedCalendar) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
