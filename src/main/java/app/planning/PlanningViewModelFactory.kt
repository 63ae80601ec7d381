/*
 * Builds PlanningViewModel for ViewModelProvider, handing it a PlanningRepository on the
 * application context and a new AttachmentUploader. Requesting any class that PlanningViewModel
 * cannot be assigned to throws IllegalArgumentException.
 */
package app.planning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.AttachmentUploader
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.planning.PlanningViewModel

/**
 * Factory tworząca [PlanningViewModel] ze wstrzykniętymi zależnościami.
 */
class PlanningViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(PlanningViewModel::class.java)) {
            val appContext = App.getInstance().applicationContext
            // The repository gets the application context, so it keeps no Activity alive.
            val repository = PlanningRepository(appContext)
            val attachmentUploader = AttachmentUploader()
            @Suppress("UNCHECKED_CAST")
            PlanningViewModel(repository, attachmentUploader) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
