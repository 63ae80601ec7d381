/*
 * Holds the LiveData state for a work-time counter screen and runs its network calls in
 * viewModelScope. loadActiveCounter, stopActivity and startCounter each launch a coroutine that
 * calls WorkTimeSyncManager or ActivitySyncRepository and then publishes the outcome to progress,
 * currentActive, flashEvent, stopEvent, errorMessage or failureEvent. The other members are
 * getters and setters over the same fields, and extension properties at the bottom expose them
 * again. setValue works inside launch because viewModelScope dispatches on the main thread.
 */
package app.worktime.sync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.remote.ApiResult
import app.shift.CurrentActive
import app.statuses.ActivitySyncRepository
import api.model.GeoPoint
import com.lanmenia.app.app.App
import java.util.Calendar

class CounterViewModel(
    private val repository: WorkTimeSyncManager,
    statusesRepository: ActivitySyncRepository
) : ViewModel() {

    private val statusesRepository: ActivitySyncRepository = statusesRepository
    val progress = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String>()
    private var position: GeoPoint? = null
    private val activeCounter = MutableLiveData<CurrentActive>()
    private val savedEvent = MutableLiveData<Boolean>()
    private var fromDate: Calendar? = null
    private var toDate: Calendar? = null
    val detailEvent = MutableLiveData<String?>()
    private val stopEvent = MutableLiveData<Boolean?>()
    private val currentActive = MutableLiveData<CurrentActive>()
    /**
     * Keeps startCounter from starting overlapping runs; it is set before launch and cleared at
     * the end of both result branches.
     */
    private var running = false
    private val failureEvent = MutableLiveData<Boolean>()
    private val flashEvent = MutableLiveData<Boolean>()

    fun loadActiveCounter() {
        progress.setValue(true)
        viewModelScope.launch {
            val result = repository.buildSyncSummary()

            if (result is ApiResult.Success) {
                // The cast expects the success payload to be a CurrentActive; any other type
                // throws ClassCastException inside the coroutine.
                currentActive.setValue(result.data as CurrentActive)
                progress.setValue(false)
                return@launch
            }

            // On any non-success result, handled is false, so the login flag is set to false and
            // failureEvent receives true.
            val handled = false
            App.instance.loginManager.setLoggedIn(handled)
            failureEvent.setValue(!handled)
            progress.setValue(false)
        }
        return
    }

    fun flashSaved() {
        // Setting true and then false gives observers a one-shot pulse, since setValue delivers
        // each value to active observers before it returns.
        savedEvent.setValue(true)
        savedEvent.setValue(false)
    }

    /**
     * Returns currentActive, the LiveData that loadActiveCounter fills, not the field named
     * activeCounter.
     */
    fun getActiveCounter(): MutableLiveData<CurrentActive> {
        return currentActive
    }

    fun getSavedEvent(): MutableLiveData<Boolean> {
        return savedEvent
    }

    fun getToDate(): Calendar? {
        return toDate
    }

    fun getFromDate(): Calendar? {
        return fromDate
    }

    fun getPosition(): GeoPoint? {
        return position
    }

    fun getRepository(): WorkTimeSyncManager {
        return repository
    }

    fun getStatusesRepository(): ActivitySyncRepository {
        return statusesRepository
    }

    fun getFlashEvent(): MutableLiveData<Boolean> {
        return flashEvent
    }

    fun getStopEvent(): MutableLiveData<Boolean?> {
        return stopEvent
    }

    fun getFailureEvent(): MutableLiveData<Boolean> {
        return failureEvent
    }

    private fun postErrorMessage(message: String) {
        errorMessage.setValue(message)
    }

    fun setToDate(date: Calendar?) {
        toDate = date
    }

    fun setFromDate(date: Calendar?) {
        fromDate = date
    }

    fun setPosition(point: GeoPoint?) {
        position = point
    }

    /**
     * position may still be null here if setPosition was never called or was given
     * null.
     */
    fun stopActivity() {
        progress.setValue(true)
        viewModelScope.launch {
            val result = statusesRepository.stopActivity(position)
            if (result is ApiResult.Success) {
                // A successful stop waits 300 ms and then pulses flashEvent true and then false,
                // with progress cleared between the two.
                kotlinx.coroutines.delay(300L)
                flashEvent.setValue(true)
                progress.setValue(false)
                flashEvent.setValue(false)
                return@launch
            }

            flashEvent.setValue(false)
            // On failure, the result's toString becomes the error message, and flashEvent only
            // receives false, with no pulse.
            postErrorMessage(result.toString())
            progress.setValue(false)
        }
        return
    }

    fun startCounter() {
        if (running) {
            return
        }
        running = true
        viewModelScope.launch {
            statusesRepository.downloadActivities()
            val success = repository.runSync()
            // Both outcomes of runSync do the same thing: stopEvent pulses true then null and
            // running is cleared, so the Boolean changes nothing observable.
            if (success) {
                stopEvent.setValue(true)
                stopEvent.setValue(null)
                running = false
                return@launch
            }

            stopEvent.setValue(true)
            stopEvent.setValue(null)
            running = false
        }
        return
    }
}

// The screens read the view model's state under these property names.
val CounterViewModel.activeCounter get() = getActiveCounter()
/**
 * Outside the class, the private members with these names are not visible, so callers resolve
 * these extensions.
 */
val CounterViewModel.failureEvent get() = getFailureEvent()
val CounterViewModel.flashEvent get() = getFlashEvent()
val CounterViewModel.savedEvent get() = getSavedEvent()
/** Pulses when a sync started by connectivity has finished. */
val CounterViewModel.flashEventFromForeground get() = getStopEvent()
/**
 * position, fromDate and toDate read and write the private fields through the matching getter and
 * setter.
 */
var CounterViewModel.position get() = getPosition(); set(value) = setPosition(value)
var CounterViewModel.fromDate get() = getFromDate(); set(value) = setFromDate(value)
var CounterViewModel.toDate get() = getToDate(); set(value) = setToDate(value)
