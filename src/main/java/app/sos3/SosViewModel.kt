/*
 * Drives an SOS screen. executeSos launches the repository call and a countdown at the same time:
 * the countdown publishes Timeout states and then Idle, while failed calls and unsuccessful
 * responses go to a separate nullable message that the UI clears with clearMessage. The stored
 * coordinates are kept here for callers to set and read back.
 */
package app.sos3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.ApiResult
import app.strings.translate
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SosViewModel : ViewModel() {
    private val repository = SosRepository()

    private val _sosState = MutableLiveData<SosState>(SosState.Idle)
    val sosState: LiveData<SosState> = _sosState
    val state get() = sosState

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage
    val message get() = errorMessage

    private var lat: Float? = null
    private var lng: Float? = null

    // Publishes a 5-second timeout, one step per second, then returns to idle.
    private fun startCountdown() {
        viewModelScope.launch {
            var timeLeft = 5
            while (timeLeft > 0) {
                // Emits Timeout(5) down to Timeout(1), one second apart, and the loop stops early
                // if viewModelScope is cancelled.
                _sosState.value = SosState.Timeout(timeLeft)
                delay(1000)
                timeLeft--
            }

            _sosState.value = SosState.Idle
        }
    }

    fun executeSos(lat: Float?, lon: Float?, timeStamp: Int) {
        viewModelScope.launch {
            val result = repository.execute(lat, lon, timeStamp)
            when (result) {
                is ApiResult.Success -> {
                    // A null success flag counts as failure, and the message then comes from the
                    // response, where it may itself be null.
                    if (result.data.success == true) {
                        _sosState.value = SosState.Success
                    } else {
                        _errorMessage.value = result.data.error?.message
                    }
                }

                else -> {
                    _errorMessage.value = translate("something_went_wrong")
                }
            }
        }
        // Runs alongside the request rather than after it, so whichever coroutine writes later
        // decides the visible state.
        startCountdown()
    }

    fun getLocation(): Pair<Float?, Float?> {
        return Pair(lat, lng)
    }

    fun setLocation(latitude: Float?, longitude: Float?) {
        lat = latitude
        lng = longitude
    }

    sealed class SosState {
        object Idle : SosState()
        object Success : SosState()
        data class Timeout(val seconds: Int) : SosState()
    }

    fun clearMessage() {
        _errorMessage.value = null
    }
}
