/*
 * Loads the work statuses and starts a chosen status through the repository, publishing results to
 * LiveData fields the UI observes. Each call sets progress, runs the repository call in
 * viewModelScope, then clears progress on success and on failure. Failures go through showError,
 * which sends a status-id range message to validationError and all other messages to error.
 * saveStatus sends position as it stands, so it may be null.
 */
package app.statuses

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.model.GeoPoint
import app.remote.ApiResult
import app.strings.translate
import app.status.StatusEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class StatusesViewModel(
    val repository: ActivitySyncRepository
) : ViewModel() {

    val statuses = MutableLiveData<List<StatusEntity>>()
    val progress = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    val validationError = MutableLiveData<String>()
    val saved = MutableLiveData<Boolean>()
    val dismissed = MutableLiveData<Boolean>()
    var position: GeoPoint? = null

    private fun showError(message: String) {
        // A status id range error asks the user to pick the work status again
        if (message.contains("statusId out of range", ignoreCase = true)) {
            validationError.postValue(
                String.format(
                    translate("please_reselect"),
                    translate("work_status")
                )
            )
        } else {
            error.postValue(message)
        }
    }

    fun loadStatuses() {
        progress.postValue(true)
        viewModelScope.launch {
            when (val result = repository.downloadActivities()) {
                is ApiResult.Success -> {
                    // The success payload is cast to a list of StatusEntity without a check.
                    statuses.postValue(result.data as List<StatusEntity>)
                    progress.postValue(false)
                }

                else -> {
                    // The result's text form is what showError matches against.
                    showError(result.toString())
                    progress.postValue(false)
                }
            }
        }
    }

    fun saveStatus(statusName: String, statusId: Int, productive: Boolean) {
        progress.postValue(true)
        viewModelScope.launch {
            when (val result = repository.startActivity(statusName, statusId, productive, position)) {
                is ApiResult.Success -> {
                    // saved is posted 300 ms after the repository reports success, and progress is
                    // cleared after that.
                    delay(300)
                    saved.postValue(true)
                    progress.postValue(false)
                }

                else -> {
                    // Posting false lets observers of saved see the failure as well as the error
                    // message.
                    saved.postValue(false)
                    showError(result.toString())
                    progress.postValue(false)
                }
            }
        }
    }
}
