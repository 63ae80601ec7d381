/*
 * Holds the state of the available-times screen: the selected day, its label, the visibility of
 * the previous and next arrows, and the slots loaded for that day. Each day change (calendar pick,
 * next or previous) first updates the label and arrows by comparing against three calendars. It
 * then calls getAvailableTimes, which launches a repository request and posts Loading, followed by
 * Success or Error, to state.
 */
package com.lanmenia.app.carsharing.newbooking.available_times.fragments.available_times

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import carsharing3.AvailabilitySlot
import app.calendar.isSameDay
import app.calendar.toDateModel
import com.lanmenia.app.app.App
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.remote.ApiResult
import app.strings.translate
import app.carsharing.AvailableSlotsResponse
import app.analytics.DateUtils
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class AvailableTimesVM(val carId: Int) : ViewModel() {

    private val repository = AvailableTimesRepository()

    /**
     * Kept so that a new request can cancel the one still in flight.
     */
    private var availableTimesJob: Job? = null

    sealed class State {
        object Loading : State()
        data class Success(val availableTimes: List<AvailabilitySlot>) : State()
        data class Error(val message: String) : State()
    }

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * The next and previous handlers change this calendar in place. After onDatePickedFromCalendar
     * it is the caller's own Calendar object, so later add calls change that object too.
     */
    var selectedStartCalendar: Calendar = Calendar
        .getInstance(
            TimeZone.getDefault(),
            Locale(App.getInstance().loginManager.getLanguageCode()))

    var todayInCalendar: Calendar = Calendar
        .getInstance(
            TimeZone.getDefault(),
            Locale(App.getInstance().loginManager.getLanguageCode()))

    /**
     * Upper limit of the selectable range, one year after the view model is created. If it is
     * created on day D, the next arrow hides once the selected day reaches D a year later.
     */
    var maxDateInCalendar: Calendar = Calendar
        .getInstance(
            TimeZone.getDefault(),
            Locale(App.getInstance().loginManager.getLanguageCode()))
        .apply {
            add(Calendar.YEAR, 1)
        }

    private val _calendarStr = MutableLiveData<String>()
    val calendarStr: LiveData<String> = _calendarStr

    private val _nextButtonVisible = MutableLiveData<Boolean>()
    val nextButtonVisible: LiveData<Boolean> = _nextButtonVisible

    private val _prevButtonVisible = MutableLiveData<Boolean>()
    val prevButtonVisible: LiveData<Boolean> = _prevButtonVisible

    /**
     * Sets only the first label and arrows; nothing is loaded until getAvailableTimes is called.
     */
    init {
        if (selectedStartCalendar.isSameDay(todayInCalendar)) {
            _calendarStr.value = translate("today")
            _nextButtonVisible.value = true
            _prevButtonVisible.value = false
        } else {
            _calendarStr.value = DateUtils.formatDotDateOf(selectedStartCalendar)
            _nextButtonVisible.value = true
            _prevButtonVisible.value = true
        }
    }

    fun getAvailableTimes() {
        _state.value = State.Loading

        // Earlier requests are cancelled, so only the latest request sets the state.
        availableTimesJob?.cancel()
        availableTimesJob = viewModelScope.launch {
            val result = repository.getAvailableTimes(
                carId = carId,
                date = selectedStartCalendar.toDateModel()
            )
            // Throws CancellationException if this job was cancelled while the request ran, so a
            // superseded response never overwrites the state.
            ensureActive()

            if (result is ApiResult.Success) {
                // The cast throws if the success data isn't an AvailableSlotsResponse. A non-empty
                // errors list wins over the slots, and only its first message is shown.
                val data = result.data as AvailableSlotsResponse
                if (!data.errors.isNullOrEmpty() && data.errors!![0] != null) {
                    _state.value = State.Error(data.errors!![0].message)
                } else {
                    _state.value = State.Success(data.slots)
                }
            } else if (result is ApiResult.Error) {
                // The Error's exception value is used as the message; a result of any other type
                // leaves the state at Loading.
                _state.value = State.Error(result.exception)
            }
        }
    }

    fun onDatePickedFromCalendar(start: Calendar) {
        selectedStartCalendar = start

        if (selectedStartCalendar.isSameDay(todayInCalendar)) {
            _calendarStr.value = translate("today")
            _nextButtonVisible.value = true
            _prevButtonVisible.value = false
        } else {
            _calendarStr.value = DateUtils.formatDotDateOf(selectedStartCalendar)
            _prevButtonVisible.value = true
            _nextButtonVisible.value = !selectedStartCalendar.isSameDay(maxDateInCalendar)
        }

        getAvailableTimes()
    }

    /**
     * Moves one day forward. Stepping from the day before maxDateInCalendar lands on it, which
     * shows the previous arrow and hides the next one.
     */
    fun onNextDayClick() {
        selectedStartCalendar.add(Calendar.DAY_OF_MONTH, 1)
        if (selectedStartCalendar.isSameDay(todayInCalendar)) {
            _calendarStr.value = translate("today")
            _prevButtonVisible.value = false
            _nextButtonVisible.value = true
        } else {
            _calendarStr.value = DateUtils.formatDotDateOf(selectedStartCalendar)
            _prevButtonVisible.value = true
            _nextButtonVisible.value = !selectedStartCalendar.isSameDay(maxDateInCalendar)
        }

        getAvailableTimes()
    }

    fun onPreviousDayClick() {
        selectedStartCalendar.add(Calendar.DAY_OF_MONTH, -1)
        if (selectedStartCalendar.isSameDay(todayInCalendar)) {
            _calendarStr.value = translate("today")
        } else {
            _calendarStr.value = DateUtils.formatDotDateOf(selectedStartCalendar)
        }
        // The previous arrow hides once the selected day reaches today. Next is always shown
        // again, because stepping back moves away from the one-year limit.
        _prevButtonVisible.value = !selectedStartCalendar.isSameDay(todayInCalendar)
        _nextButtonVisible.value = true

        getAvailableTimes()
    }
}
