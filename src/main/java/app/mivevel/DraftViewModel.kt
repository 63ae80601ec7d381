/*
 * Holds a shift draft while it is edited, and loads, saves, deletes or turns it into a shift
 * through a ShiftRepository. The draft lives in a LiveData that every setter replaces with a
 * modified copy. The stored draft is loaded at construction and replayed through those same
 * setters. The UI observes draft, loading and error, and collects one-off results from a
 * SharedFlow of DraftEvent. createShift raises loading, checks that a car is set, then turns the
 * repository answer into events. Before NotifyErrorFieldsEvent it fills errorMessages with the
 * failing field names.
 */
package app.mivevel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import api.model.UnitValue

import app.analytics.calendarFromMillis
import app.analytics.toCalendar
import app.analytics.toDateTimeModel
import app.calendar.isToday
import app.vehicle.CarInfo
import app.api.dailyshift.CreateShiftResponse
import app.remote.ApiResult
import app.shift2.DailyShiftModel
import app.strings.translate

import com.lanmenia.app.app.App

import java.util.Calendar

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DraftViewModel(private val repository: ShiftRepository) : ViewModel() {
    /**
     * Starts as an empty model. Setters use ?.copy, so if this ever held null, every setter would
     * do nothing.
     */
    private val _draft = MutableLiveData<DailyShiftModel?>(DailyShiftModel())
    val draft: LiveData<DailyShiftModel?> = _draft

    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<UnitValue?>(null)
    val error: LiveData<UnitValue?> = _error

    /**
     * With no replay or buffer, emit waits for active collectors, and any event emitted while none
     * is collecting is dropped.
     */
    private val _events = MutableSharedFlow<DraftEvent>()
    val events: SharedFlow<DraftEvent> = _events.asSharedFlow()

    init {
        // The load starts as soon as the ViewModel is built, so DraftLoadedEvent can come before
        // the UI begins collecting.
        loadDraft()
    }

    /*
    Sealed class definition for communicating with the UI
 */
    sealed class DraftEvent() {

        /**
         * The default text is translated each time an event is built without a message.
         */
        data class ErrorMessageEvent(val errorMsg: String = translate("something_went_wrong")) : DraftEvent()
        data object DraftLoadedEvent : DraftEvent()
        data object CreateSuccessEvent : DraftEvent()
        data object DraftDeletedEvent : DraftEvent()
        data object DraftSavedEvent : DraftEvent()
        data object NotifyErrorFieldsEvent : DraftEvent()
    }

    /**
     * Field names from the latest createShift answer. Cleared at the start of every createShift
     * and read by the UI after NotifyErrorFieldsEvent.
     */
    val errorMessages = mutableListOf<String>()

    private fun loadDraft() {
        viewModelScope.launch {
            // A failed load emits nothing and leaves the draft at its defaults.
            when (val response = repository.loadDraft()) {
                is ApiResult.Error -> {
                }

                is ApiResult.Success -> {
                    // Only CarInfo data is applied; any other payload is ignored and no event is
                    // sent.
                    if (response.data is CarInfo) {
                        if (response.data.id != -1)
                            // setCar runs first because it blanks odometerStart and odometerEnd.
                            // setDriverName and setDriverCode write those fields below, so they
                            // would be wiped if they ran before it.
                            setCar(response.data.id ?: -1, response.data.carNumber ?: "")
                        // 0 means no stored start. A null value passes this check and falls back
                        // to the current time.
                        if (response.data.startDate != 0L)
                            setStartDate(response.data.startDate?.calendarFromMillis() ?: Calendar.getInstance())
                        if (response.data.endDate != 0L)
                            // A stored end that falls on today is replaced by the current time; an
                            // end on any other day is kept as stored.
                            setEndDate(
                                response.data.endDate?.calendarFromMillis()
                                    ?.takeIf { !it.isToday() } ?: Calendar.getInstance()
                            )
                        if (response.data.driverName.isNotEmpty())
                            setDriverName(response.data.driverName ?: "")
                        if (response.data.driverCode.isNotEmpty())
                            setDriverCode(response.data.driverCode ?: "")
                        if (response.data.notes.isNotEmpty())
                            setNotes(response.data.notes ?: "")
                        // Emitted only after every field is applied, so collectors see the filled
                        // draft.
                        _events.emit(DraftEvent.DraftLoadedEvent)
                    }
                }
            }
        }
    }

    fun deleteDraft() {
        viewModelScope.launch {
            when (repository.deleteDraft()) {
                is ApiResult.Error -> {

                }

                is ApiResult.Success -> {
                    _events.emit(DraftEvent.DraftDeletedEvent)
                }
            }
        }
    }

    fun loadCarDetails() {
        // Without a car id nothing is launched.
        draft.value?.carId?.let { carId ->
            viewModelScope.launch {
                when (val response = repository.fetchAmount(carId)) {
                    is ApiResult.Error -> {
                    }

                    is ApiResult.Success -> {
                        // The fetched value is cast to UnitValue and published through error.
                        // setCar clears it first, so the previous car's value is not left in
                        // place.
                        _error.value = response.data as UnitValue
                    }
                }
            }
        }
    }

    fun saveDraft() {
        viewModelScope.launch {
            // The user id is read at save time, not when the ViewModel is created.
            val userId = App.instance.loginManager.userId
            val carId = draft.value?.carId
            val carNumber = draft.value?.carNumber
            // Times are sent as epoch millis, or null when unset.
            val shiftStart = draft.value?.shiftStart?.toCalendar()?.timeInMillis
            val shiftEnd = draft.value?.shiftEnd?.toCalendar()?.timeInMillis
            // Missing odometer values and notes are sent as empty strings, whereas the car and
            // times may go as null.
            val odometerStart = draft.value?.odometerStart ?: ""
            val odometerEnd = draft.value?.odometerEnd ?: ""
            val notes = draft.value?.notes ?: ""

            when (repository.insertEntry(
                userId,
                carId,
                carNumber,
                shiftStart,
                shiftEnd,
                odometerStart,
                odometerEnd,
                notes
            )) {
                is ApiResult.Error -> {
                }

                is ApiResult.Success -> {
                    _events.emit(DraftEvent.DraftSavedEvent)
                }
            }
        }
    }

    fun createShift() {
        // Set before launching so the UI shows progress at once. Every failure path resets it,
        // while success leaves it true.
        _loading.value = true
        errorMessages.clear()
        viewModelScope.launch {
            val currentDraft = draft.value
            // Also catches a null draft.
            if (currentDraft?.carId == null) {
                _events.emit(DraftEvent.ErrorMessageEvent())
                _loading.value = false
                return@launch
            }

            when (val response = repository.createShift(currentDraft)) {
                is ApiResult.Error -> {
                    _loading.value = false
                    _events.emit(DraftEvent.ErrorMessageEvent(response.exception))
                }

                is ApiResult.Success -> {
                    val result = response.data as CreateShiftResponse
                    // Field errors from the server take precedence over the success flag.
                    if (!result.errors.isNullOrEmpty()) {
                        _loading.value = false
                        // Null field names become empty strings, keeping one entry per error;
                        // errors for odometerStart and for no field give ["odometerStart", ""].
                        errorMessages.addAll(result.errors?.map { it.field ?: "" } ?: emptyList())
                        _events.emit(DraftEvent.NotifyErrorFieldsEvent)
                        // Sent after the field event, so the fields are marked before the message
                        // shows.
                        _events.emit(DraftEvent.ErrorMessageEvent(result.errors?.firstOrNull()?.message ?: translate("something_went_wrong")))
                    } else {
                        // Only an explicit true counts as success; false or null both produce the
                        // generic message.
                        if (result.success == true) {
                            _events.emit(DraftEvent.CreateSuccessEvent)
                        } else {
                            _events.emit(DraftEvent.ErrorMessageEvent())
                            _loading.value = false
                        }
                    }
                }
            }
        }
    }

    fun setCar(carId: Int, carNumber: String) {
        _error.value = null
        // Each assignment notifies active observers separately, so they may see the odometers
        // cleared before the new car appears.
        _draft.value = _draft.value?.copy(odometerStart = "")
        _draft.value = _draft.value?.copy(odometerEnd = "")
        _draft.value = _draft.value?.copy(carId = carId, carNumber = carNumber)
        // Must follow the carId update, because loadCarDetails reads the car id from draft.value.
        loadCarDetails()
    }

    fun setNotes(notes: String) {
        _draft.value = _draft.value?.copy(notes = notes)
    }

    fun setDriverCode(value: String) {
        _draft.value = _draft.value?.copy(odometerEnd = value)
    }

    fun setDriverName(value: String) {
        _draft.value = _draft.value?.copy(odometerStart = value)
    }

    fun setEndDate(calendar: Calendar) {
        _draft.value = _draft.value?.copy(shiftEnd = calendar.toDateTimeModel())
    }

    fun setStartDate(calendar: Calendar) {
        _draft.value = _draft.value?.copy(shiftStart = calendar.toDateTimeModel())
    }

    // Factory creating the ViewModel with its repository
    class DraftViewModelFactory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // True when the requested class is DraftViewModel or one of its supertypes.
            if (modelClass.isAssignableFrom(DraftViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return DraftViewModel(ShiftRepository()) as T
            }
            // Any other requested class is rejected.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}

/** The draft's stored times, read back as calendars. */
private fun Long.calendarFromMillis() = calendarFromMillis(this)
