/*
 * Keeps a selected day for a work-time list and publishes its activities, a loading flag, an empty
 * flag, errors and a date label through LiveData. Today's list comes from
 * repository.fetchDailyList and any other day's from fetchDayReport. Each load cancels the
 * previous one held in dayJob, so only the latest request posts results. The day-navigation and
 * date-picker methods move selectedStartCalendar, set the label and not-today flag, then choose a
 * loader. Editing first runs a repository sync, then emits the item on editItem or posts an error.
 */
package app.worktime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ConnectivityMonitor
import app.analytics.DateUtils
import app.calendar.isSameDay
import app.remote.ApiResult
import app.strings.translate
import app.worktime.sync.WorkTimeSyncManager
import com.lanmenia.app.app.App
import com.lanmenia.app.database.worktime.ActivityEntity
import events.ActivityUpdate
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class WorkTimeViewModel(
    val repository: WorkTimeSyncManager
) : ViewModel() {

    /**
     * Day-step methods change this object in place, and onDatePickedFromCalendar stores the
     * caller's Calendar itself, so later steps also change that caller's object.
     */
    var selectedStartCalendar: Calendar =
        Calendar.getInstance(TimeZone.getDefault(), Locale(App.getInstance().loginManager.language()))
    /**
     * Taken once when the ViewModel is built, so every "is today" check compares against the
     * construction day.
     */
    private val todayCalendar: Calendar =
        Calendar.getInstance(TimeZone.getDefault(), Locale(App.getInstance().loginManager.language()))

    val activities = MutableLiveData<List<ActivityEntity>?>()
    val progress = MutableLiveData<Boolean>()
    val empty = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    private val statusMessage = MutableLiveData<String>()
    val dateText = MutableLiveData<String>()
    val isNotToday = MutableLiveData<Boolean>()
    /**
     * Holds only the most recent load coroutine, so the next load can cancel it.
     */
    private var dayJob: Job? = null

    /**
     * Sets the initial label; since both calendars are created at nearly the same moment, this
     * normally takes the "today" branch.
     */
    init {
        if (selectedStartCalendar.isSameDay(todayCalendar)) {
            dateText.setValue(translate("today"))
            isNotToday.setValue(false)
        } else {
            val format = DateUtils.formatDotDateOf(
                selectedStartCalendar
            )
            dateText.setValue(format)
            isNotToday.setValue(true)
        }
    }

    private fun loadTodayActivities() {
        progress.setValue(true)

        // Cancelling first keeps a slower, older request from overwriting the newer one's results.
        dayJob?.cancel()
        dayJob = viewModelScope.launch {
            val result = repository.fetchDailyList()
            // If this job was cancelled during the fetch, this throws here, so no LiveData is
            // touched with stale data.
            ensureActive()

            if (result is ApiResult.Success<*>) {
                // The element type is not checked at runtime; the cast relies on the repository
                // returning activity entities.
                val list = result.data as List<ActivityEntity>
                if (list.isEmpty()) {
                    empty.setValue(true)
                    activities.setValue(null)
                } else {
                    activities.setValue(list)
                    empty.setValue(false)
                    dateText.setValue(translate("today"))
                    isNotToday.setValue(false)
                    // A non-empty today result also resets the selected day to now, so later day
                    // steps start from the current date.
                    selectedStartCalendar =
                        Calendar.getInstance(
                            TimeZone.getDefault(),
                            Locale(App.getInstance().loginManager.language())
                        )
                }
                progress.setValue(false)
            } else {
                // The failure's string form is passed on, and the list is shown as empty either
                // way.
                handleError(result.toString())
                empty.setValue(true)
                progress.setValue(false)
            }
        }
    }

    private fun loadActivitiesForDate(date: Calendar) {
        progress.setValue(true)

        dayJob?.cancel()
        dayJob = viewModelScope.launch {
            val result = repository.fetchDayReport(date)
            ensureActive()

            if (result is ApiResult.Success<*>) {
                val list = result.data as List<ActivityEntity>
                if (list.isEmpty()) {
                    empty.setValue(true)
                    activities.setValue(null)
                } else {
                    activities.setValue(list)
                    empty.setValue(false)
                }
                progress.setValue(false)
            } else {
                handleError(result.toString())
                empty.setValue(true)
                progress.setValue(false)
            }
        }
    }


    private fun handleError(result: String) {
        when {
            // A failure whose string form equals this literal exactly posts nothing, but the
            // caller still sets empty and clears progress.
            result == "Error(exception=)" -> return

            // A message containing this text, in any letter case, becomes a formatted reselect
            // prompt on statusMessage instead of the public error.
            result.contains("statusId out of range", ignoreCase = true) -> {
                val message =
                    String.format(translate("please_reselect"), translate("work_status"))
                statusMessage.setValue(message)
            }

            else -> error.setValue(result)
        }
    }

    /**
     * Reloads activities after the given activity has changed.
     */
    fun onActivityChanged(activity: ActivityUpdate) {
        // Reload today's list if the changed activity is from today, otherwise the selected day

        val date =
            DateUtils.parseTimestamp(activity.data.date)
        // The activity's date must parse to a timestamp, otherwise the !! throws.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = date!!
        }

        if (calendar.isSameDay(todayCalendar)) {
            loadTodayActivities()
        } else {
            // An activity from another day reloads the selected day, not necessarily the day of
            // the changed activity.
            loadActivitiesForDate(selectedStartCalendar)
        }
    }

    fun refreshAfterDelay() {
        viewModelScope.launch {
            // This waiting coroutine is not stored in dayJob, so a load started during the 300 ms
            // is not cancelled by it; the load launched here then cancels that one.
            delay(300)
            if (selectedStartCalendar.isSameDay(todayCalendar)) loadTodayActivities()
            else loadActivitiesForDate(selectedStartCalendar)
        }
    }

    /**
     * Handle date selected from calendar picker
     */
    fun onDatePickedFromCalendar(start: Calendar) {
        selectedStartCalendar = start
        if (start.isSameDay(todayCalendar)) {
            dateText.setValue(translate("today"))
            isNotToday.setValue(false)
            loadTodayActivities()
        } else {
            dateText.setValue(
                DateUtils.formatDotDateOf(
                    selectedStartCalendar
                )
            )
            isNotToday.setValue(true)
            loadActivitiesForDate(selectedStartCalendar)
        }
    }

    fun onNextDayClick() {
        // For example, if the selected day is yesterday, adding one lands on today, so the label
        // becomes "today" and the daily-list loader runs.
        selectedStartCalendar.add(Calendar.DATE, 1)
        if (selectedStartCalendar.isSameDay(todayCalendar)) {
            dateText.setValue(translate("today"))
            isNotToday.setValue(false)
            loadTodayActivities()
        } else {
            dateText.setValue(
                DateUtils.formatDotDateOf(
                    selectedStartCalendar
                )
            )
            isNotToday.setValue(true)
            loadActivitiesForDate(selectedStartCalendar)
        }
    }

    fun onPreviousDayClick() {
        // Unlike the next-day step, this always shows the formatted date and uses the day report,
        // while isNotToday is still computed from the comparison.
        selectedStartCalendar.add(Calendar.DATE, -1)
        dateText.setValue(
            DateUtils.formatDotDateOf(
                selectedStartCalendar
            )
        )
        isNotToday.setValue(!selectedStartCalendar.isSameDay(todayCalendar))
        loadActivitiesForDate(selectedStartCalendar)
    }

    val editItem = MutableLiveData<ActivityEntity?>()
    fun isToday(): Boolean {
        return selectedStartCalendar.isSameDay(todayCalendar)
    }


    //region Edit Activity
    fun editActivity(item: ActivityEntity) {
        val context = App.getInstance().applicationContext
        // Editing needs a network connection; when offline, only an error is posted and no sync
        // runs.
        if (!ConnectivityMonitor.isOnline(context)) {
            error.setValue(translate("edit_available_in_online"))
            return
        }

        progress.setValue(true)
        viewModelScope.launch {
            val status = repository.runSync()
            if (status) {
                // Editable items open for editing when they are offline entries or have the
                // offline status, or when isEditAllowed is true.
                if (item.isEditable() == true) {
                    val performEdit = item.getStatusId() == ActivityEntity.ActivityStatus.OFFLINE.code() || item.isOfflineEntry() == true
                    if (performEdit) {
                        editItem.setValue(item)
                    } else if (item.isEditAllowed() == true) {
                        editItem.setValue(item)
                    } else {
                        error.setValue(translate("edit_not_available_msg"))
                    }
                    // Clearing right after emitting makes editItem a one-shot signal, so an
                    // observer that subscribes later does not receive the item again.
                    editItem.setValue(null)
                } else {
                    editItem.setValue(null)
                    error.setValue(translate("edit_not_available_msg"))
                }
            } else {
                editItem.setValue(null)
                error.setValue(translate("edit_not_available_msg"))
            }
            progress.setValue(false)
        }
    }
}
