/*
 * Holds the state for adding a worktime entry on one chosen day. The constructor turns the
 * selected calendar into the date model and sets start and end calendars from its timestamp.
 * submit filters the existing activities, appends a new START activity, normalizes the list and
 * hands it to submitChanges. submitChanges sends it through WorktimeSubmitter inside
 * viewModelScope and reports progress, the resulting action and any errors through the LiveData
 * fields.
 */
package app.worktime.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.model.Date2
import api.model.Error
import app.strings.translate
import app.remote.ApiResult
import app.calendar.CalendarDateUtils
import app.calendar.CalendarFormatUtils
import app.worktime.activity.ActivitySubmitChangesResponse
import app.worktime.edit.WorktimeSubmitter
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.worktime.fragments.edit.WorktimeEditViewModel
import com.lanmenia.app.database.worktime.ActivityEntity
import kotlinx.coroutines.launch
import java.util.Calendar

class WorktimeAddViewModel(val repository: WorktimeSubmitter, selectedCalendar: Calendar) : ViewModel() {

    /**
     * Gets the requested action when the server reports success, and null when the call fails.
     */
    val submitResult = MutableLiveData<WorktimeEditViewModel.Action?>()
    val progress = MutableLiveData<Boolean>()
    val statusError = MutableLiveData<String?>()
    val notesError = MutableLiveData<String?>()
    val error = MutableLiveData<String?>()

    /**
     * Set once in init and sent with every submitChanges call, so all submissions use the
     * constructor's day.
     */
    private var date = Date2()
    val newActivity = ActivityEntity()

    var startCalendar = Calendar.getInstance()
    var endCalendar = Calendar.getInstance()

    init {
        date = CalendarFormatUtils.toDateModel(selectedCalendar)
        setCalendarTime(selectedCalendar.timeInMillis)
    }

    /**
     * Both calendars start from the same instant before each is adjusted, so a selected time of
     * 14:30 yields a start from startOfDay and an end from startOfNextDay on that same date.
     */
    private fun setCalendarTime(timestamp: Long) {
        startCalendar.timeInMillis = timestamp
        endCalendar.timeInMillis = timestamp

        CalendarDateUtils.startOfDay(startCalendar)
        CalendarDateUtils.startOfNextDay(endCalendar)
    }

    /**
     * The match ignores case; only that text becomes a translated "reselect work status" message,
     * and any other message goes to the general error.
     */
    private fun routeError(message: String) {
        if (message.contains("statusId out of range", true))
            statusError.setValue(String.format(translate("please_reselect"), translate("work_status")))
        else
            error.setValue(message)
    }

    /**
     * Each value is set and then cleared straight away; setValue notifies active observers at
     * once, so they see the message and later observers receive null.
     */
    private fun routeSubmitError(error: Error) {
        statusError.setValue(error.message)
        statusError.setValue(null)
        notesError.setValue(error.field)
        notesError.setValue(null)
    }

    private fun submitChanges(list: List<ActivityEntity>, action: WorktimeEditViewModel.Action) {
        // Progress is raised before the coroutine starts, and every branch below lowers it again.
        progress.setValue(true)
        viewModelScope.launch {
            when (val result = repository.submitChanges(list, date)) {
                is ApiResult.Success -> {
                    val response = result.data as ActivitySubmitChangesResponse
                    if (response.status == "success") {
                        submitResult.setValue(action)
                        progress.setValue(false)
                    } else {
                        routeSubmitError(response.error)
                        progress.setValue(false)
                    }
                }
                else -> {
                    submitResult.setValue(null)
                    routeError((result as ApiResult.Error).exception)
                    progress.setValue(false)
                }
            }
        }
    }

    fun submit(item: ActivityEntity, items: List<ActivityEntity>, startDate: String, endDate: String?, notes: String) {
        val finalItems = ArrayList<ActivityEntity>()

        // Offline items are dropped unless the item itself is offline. Then only offline items
        // with its serverId stay. Example: START, OFFLINE(5) and OFFLINE(7) with an offline item
        // of serverId 5 keep START and OFFLINE(5).
        if(item.status != ActivityEntity.ActivityStatus.OFFLINE.value) {
                finalItems.addAll(items.filter { it.status != ActivityEntity.ActivityStatus.OFFLINE.value })
        } else {
             finalItems.addAll(items.filter {
                    it.status != ActivityEntity.ActivityStatus.OFFLINE.value || it.serverId == item.serverId
            })
            // Zeroed before the copy below, so an offline item's new activity always gets distance
            // 0.
            item.distance = 0
        }

        // This local shadows the newActivity property; the new entry copies the item's ids and
        // locations, gets START status and the logged-in user's id.
        val newActivity = ActivityEntity().apply {
            this.startDate = startDate
            this.endDate = endDate
            this.notes = notes

            workerId = item.workerId
            statusId = item.statusId
            clientId = item.clientId
            projectId = item.projectId
            categoryId = item.categoryId
            subcategoryId = item.subcategoryId
            startLocation = item.startLocation
            endLocation = item.endLocation
            distance = item.distance
            status = ActivityEntity.ActivityStatus.START.value
            userId = App.getInstance().loginManager.userId
        }
        finalItems.add(newActivity)

        // The list returned by normalize, not finalItems, is what gets submitted.
        val index = ActivityEntity.normalize(finalItems)
        submitChanges(index, WorktimeEditViewModel.Action.SUBMIT)
    }
}
