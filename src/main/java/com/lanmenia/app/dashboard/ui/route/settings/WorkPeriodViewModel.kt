/*
 * Holds the editing state for one day's work periods and uses FileRepository to load the day list,
 * store a day and store the automatic-routing setting. setDay seeds periods and autoRouting.
 * addPeriod, removePeriod and setAutoRouting then edit the same ArrayList in place, and each of
 * them ends in updateState, which republishes the list and recomputes saveEnabled. For that reason
 * setDay must run before any edit: the edit methods cast periods.value, and updateState reads
 * autoRouting.value with !!. Each network call runs in viewModelScope and sets progress to true
 * first.
 */
package com.lanmenia.app.dashboard.ui.route.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.model.TimeOfDay
import app.files.FileRepository
import app.remote.ApiResult
import com.lanmenia.app.app.App
import com.lanmenia.app.sdk.zenrero.struct.CategoryFilter
import kotlinx.coroutines.launch

class WorkPeriodViewModel(
    val repository: FileRepository
) : ViewModel() {

    companion object {
        /**
         * updateState treats a list of exactly this size as maxReached.
         */
        private const val MAX_PERIODS = 3
    }

    val periods = MutableLiveData<List<WorkPeriodItem>>()
    val saved = MutableLiveData<Boolean>()
    val autoRouting = MutableLiveData<Boolean>()
    val saveEnabled = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Boolean>()
    val loaded = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val empty = MutableLiveData<Boolean>()
    val workDate = MutableLiveData<Boolean>()
    val totalHours = MutableLiveData<List<CategoryFilter>>()
    private val selectedDay = MutableLiveData<CategoryFilter?>()

    private var maxReached = false

    /**
     * Example: if the last period ends at 14:30, the new one runs from 14:30 to 15:00 and its
     * order is the list size plus one; an empty list gets order 1 from 00:00 to 01:00.
     */
    fun addPeriod() {
        val currentList = periods.value as ArrayList<WorkPeriodItem>
        // Does nothing while automatic routing is on or once three periods exist.
        if (autoRouting.value == true || currentList.size >= MAX_PERIODS) {
            return
        }
        if (currentList.isNotEmpty()) {
            val lastPeriod = currentList[currentList.size - 1]
            val newOrder = currentList.size + 1
            val startTime = copyTime(lastPeriod.endTime!!)
            val endTime = incrementHour(lastPeriod.endTime!!)
            val newPeriod = WorkPeriodItem(newOrder, startTime, endTime, true)
            currentList.add(newPeriod)
        } else {
            val startTime = TimeOfDay()
            startTime.hour = 0
            startTime.minute = 0
            startTime.second = 0
            val endTime = TimeOfDay()
            endTime.hour = 1
            endTime.minute = 0
            endTime.second = 0
            val newPeriod = WorkPeriodItem(1, startTime, endTime)
            currentList.add(newPeriod)
        }
        updateState(currentList)
    }

    fun fetchDayList() {
        progress.value = true
        viewModelScope.launch {
            val companyId = App.getInstance().loginManager.companyId
            // On success, automaticRouting is published through workDate and the days list through
            // totalHours; on failure, error receives the result's string form.
            val result = repository.fetchDayList(companyId)
            if (result is ApiResult.Success) {
                val fileList = result.data
                workDate.value = fileList.automaticRouting
                totalHours.value = fileList.days
                empty.value = false
                loaded.value = true
                progress.value = false
            } else {
                error.value = result.toString()
                empty.value = true
                progress.value = false
                loaded.value = false
            }
        }
    }

    fun setDay(day: CategoryFilter) {
        // periods is published before autoRouting is set, and updateState runs only after
        // autoRouting has a value.
        val timePeriods = WorkPeriodItem.fromDay(day)
        periods.value = timePeriods
        autoRouting.value = day.autoRouting
        updateState(timePeriods as ArrayList<WorkPeriodItem>)
    }

    fun removePeriod(period: WorkPeriodItem) {
        val currentList = periods.value as ArrayList<WorkPeriodItem>
        // Matches by order; the remaining items are then renumbered, so removing order 2 from
        // orders 1, 2 and 3 leaves orders 1 and 2. The list is renumbered and republished even
        // when nothing matches.
        val matchingPeriod = currentList.firstOrNull { it.order == period.order }
        if (matchingPeriod != null) {
            currentList.remove(matchingPeriod)
        }
        for (i in currentList.indices) {
            currentList[i].order = (i + 1)
        }
        updateState(currentList)
    }

    fun saveDay(day: CategoryFilter) {
        progress.value = true
        viewModelScope.launch {
            val companyId = App.getInstance().loginManager.companyId
            val result = repository.storeDay(companyId, day)
            if (result is ApiResult.Success) {
                val response = result.data
                val messages = response.messages
                // When the first message is "error", the second message is published as
                // errorMessage; any other first message sets saved. A null or empty list only
                // clears progress.
                if (messages != null && messages.isNotEmpty()) {
                    val messageType = messages[0]
                    if (messageType == "error") {
                        errorMessage.value = messages[1]
                    } else {
                        saved.value = true
                    }
                }
                progress.value = false
            } else {
                error.value = result.toString()
                progress.value = false
            }
        }
    }

    private fun updateState(list: ArrayList<WorkPeriodItem>) {
        periods.value = list
        // Example: with two periods and autoRouting false, saveEnabled is true; with three
        // periods, or with autoRouting on, it is false.
        maxReached = list.size == MAX_PERIODS
        saveEnabled.value = !autoRouting.value!! && !maxReached
    }

    fun saveAutoRouting(enabled: Boolean) {
        progress.value = true
        viewModelScope.launch {
            val companyId = App.getInstance().loginManager.companyId
            val result = repository.storeAutomaticRouting(companyId, enabled)
            if (result is ApiResult.Success) {
                val response = result.data
                // A successful store leaves progress set, and fetchDayList clears it when the
                // reload finishes.
                fetchDayList()
            } else {
                error.value = result.toString()
                progress.value = false
            }
        }
    }

    /**
     * Enabling replaces periods with a new empty list; disabling keeps the current periods.
     */
    fun setAutoRouting(enabled: Boolean) {
        autoRouting.value = enabled
        if (enabled) {
            periods.value = ArrayList()
        }
        updateState(periods.value as ArrayList<WorkPeriodItem>)
    }

    private fun incrementHour(timeOfDay: TimeOfDay): TimeOfDay {
        val result = TimeOfDay()
        val hour = timeOfDay.hour!!
        // Keeps only the hour, and 23 wraps to 0, so 23:45 becomes 00:00.
        result.hour = if (hour < 23) hour + 1 else 0
        result.minute = 0
        result.second = 0
        return result
    }

    /**
     * Returns a new object, so the new period's start and the previous period's end do not share
     * one TimeOfDay.
     */
    private fun copyTime(timeOfDay: TimeOfDay): TimeOfDay {
        val result = TimeOfDay()
        result.hour = timeOfDay.hour
        result.minute = timeOfDay.minute
        result.second = timeOfDay.second
        return result
    }

}
