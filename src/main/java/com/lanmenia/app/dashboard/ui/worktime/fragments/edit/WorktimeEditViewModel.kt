/*
 * Saves and deletes worktime activities for the edit screen and reports each outcome through
 * LiveData. saveActivity either edits a synced item on its own or resubmits the day's list with
 * the form values applied. deleteActivity resubmits the list without the removed entry. Each
 * request sets progress to true, runs in viewModelScope and sets progress back to false when the
 * response arrives. Failures clear edited and send the error text to error, or to statusError when
 * the status is out of range.
 */
package com.lanmenia.app.dashboard.ui.worktime.fragments.edit

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.model.Date2
import api.model.Error
import app.remote.ApiResult
import app.worktime.edit.WorktimeSubmitter
import app.strings.translate
import com.lanmenia.app.app.App
import com.lanmenia.app.database.worktime.ActivityEntity
import kotlinx.coroutines.launch

class WorktimeEditViewModel(val repository: WorktimeSubmitter) : ViewModel() {

  /**
   * Holds the last completed Action, or null after a failed request.
   */
  val edited = MutableLiveData<Action?>()
  val progress = MutableLiveData<Boolean>()
  val error = MutableLiveData<String?>()
  val statusError = MutableLiveData<String?>()
  val detailsError = MutableLiveData<String?>()

  var ready = false
  var message: String? = null
  var date = Date2()
  /** The synced activity being saved, whose changes updateActivity sends. */
  private var editedItem: ActivityEntity? = null

  enum class Action {
    EDIT, SUBMIT, DELETE
  }

  private fun updateActivity(
    localId: String,
    statusId: Int,
    workerId: Int,
    notes: String,
    date: String,
    startKm: Int?,
    endKm: Int?
  ) {
    progress.value = true
    viewModelScope.launch {
      // saveActivity sets editedItem just before it calls this method, so the non-null assertion
      // holds on that path.
      when (val response =
        repository.submitEdit(editedItem!!, notes)) {
        is ApiResult.Success -> {
          edited.value = Action.EDIT
          progress.value = false
        }
        else -> {
          edited.value = null
          (response as ApiResult.Error).exception.showError()
          progress.value = false
        }
      }
    }
  }

  private fun String.showError() {
    // The match is a case-insensitive substring test, so a message such as "StatusId out of range:
    // 7" shows the reselect prompt instead of the raw text.
    if (contains("statusId out of range", ignoreCase = true)) {
      statusError.value = String.format(translate("please_reselect"), translate("work_status"))
    } else {
      error.value = this
    }
  }

  private fun Error.showValidationErrors() {
    // Each value is set and then cleared at once, so observers receive a one-shot message and the
    // field returns to null.
    statusError.value = message
    statusError.value = null
    detailsError.value = field
    detailsError.value = null
  }

  private fun List<ActivityEntity>.submitChanges(action: Action) {
    progress.value = true
    viewModelScope.launch {
      when (val response = repository.submitChanges(this@submitChanges, date)) {
        is ApiResult.Success -> {
          val result = response.data
          // A Success response can still carry a rejection. Only the status "success" counts as
          // accepted. Any other status shows the server's validation error and leaves edited
          // unchanged.
          if (result.status == "success") {
            edited.value = action
            progress.value = false
          } else {
            result.error.showValidationErrors()
            progress.value = false
          }
        }
        else -> {
          edited.value = null
          (response as ApiResult.Error).exception.showError()
          progress.value = false
        }
      }
    }
  }

  fun deleteActivity(activityObj: ActivityEntity, items: List<ActivityEntity>) {
    // Offline entries are dropped and entries with a null status are kept. If activityObj is not
    // in the filtered list, indexOf gives -1 and removeAt throws. The failure is only logged, and
    // the list is submitted unchanged.
    val activity = items
      .filter { it.status == null || it.status != ActivityEntity.ActivityStatus.OFFLINE.code }
      .toMutableList()
    try {
      activity.removeAt(activity.indexOf(activityObj))
    } catch (e: Exception) {
      Log.d("DELETE_ACTIVITY", "failed")
    }
    ActivityEntity.prepareForSubmit(activity).submitChanges(Action.DELETE)
  }

  fun saveActivity(item: ActivityEntity, items: List<ActivityEntity>, startDate: String, endDate: String?, notes: String) {
    editedItem = item
    // isSynced must be non-null. When it is true, the item is updated on its own; otherwise the
    // day's non-offline list is resubmitted.
    when (item.isSynced!!) {
      true -> updateActivity(
        localId = item.localId!!,
        statusId = item.statusId!!,
        workerId = item.workerId!!,
        notes = notes,
        date = item.date!!,
        startKm = item.startKm,
        endKm = item.endKm
      )
      else -> {
        val activity = mutableListOf<ActivityEntity>()
        // An offline item stays in the list next to the online ones and gets statusId 0. For
        // example, items [A offline, B online] with item A give the list [A, B].
        if (item.status == ActivityEntity.ActivityStatus.OFFLINE.code) {
          activity.addAll(items.filter {
            it.status != ActivityEntity.ActivityStatus.OFFLINE.code
              || it.localId == item.localId
          })
          item.statusId = 0
        } else {
          activity.addAll(items.filter {
            it.status != ActivityEntity.ActivityStatus.OFFLINE.code
          })
        }
        // The first entry with the same localId receives the form values. If no entry matches, the
        // non-null assertion throws.
        activity.firstOrNull {
          it.localId == item.localId
        }.let {
          it!!.startDate = startDate
          it.endDate = endDate
          it.notes = notes
          it.workerId = item.workerId
          it.date = item.date
          it.endKm = item.endKm
          it.driverId = item.driverId
          it.startKm = item.startKm
          it.vehicleId = item.vehicleId
          it.statusId = item.statusId
        }
        item.status = ActivityEntity.ActivityStatus.START.code
        item.userId = App.getInstance().loginManager.userId
        ActivityEntity.prepareForSubmit(activity).submitChanges(Action.SUBMIT)
      }
    }
  }
}
