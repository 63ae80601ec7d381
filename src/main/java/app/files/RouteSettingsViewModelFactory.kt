/*
 * Creates WorkPeriodViewModel instances for a ViewModelProvider, each with its own new
 * FileRepository. Asking for a class that WorkPeriodViewModel can't be assigned to throws
 * IllegalArgumentException.
 */
package app.files

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.dashboard.ui.route.settings.WorkPeriodViewModel

class RouteSettingsViewModelFactory : ViewModelProvider.Factory
{
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        if (modelClass.isAssignableFrom(WorkPeriodViewModel::class.java))
        {
            return WorkPeriodViewModel(FileRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
