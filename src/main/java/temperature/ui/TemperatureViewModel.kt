/*
 * Holds three live values a screen observes: the sensor list, the sensor picked from a socket
 * reading, and whether there is nothing to show. load reads the selected car from the login
 * manager and fetches its sensors in the view model's scope, so the request is cancelled when the
 * view model is cleared. setSelectedSensor works independently of load.
 */
package temperature.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.remote.ApiClient
import app.remote.ApiResult
import com.lanmenia.app.app.App
import kotlinx.coroutines.launch
import models.CarsTemperatureSensorItem
import socket.TemperatureReading

/**
 * The selected vehicle's temperature sensors: loaded from the server, then updated one sensor at a
 * time from the socket's readings.
 */
class TemperatureViewModel : ViewModel() {
    private val temperatures = MutableLiveData<List<Temperature>>()
    private val selectedTemperature = MutableLiveData<Temperature>()
    private val empty = MutableLiveData<Boolean>()

    fun getTemperatures(): MutableLiveData<List<Temperature>> = temperatures
    fun getSelectedTemperature(): MutableLiveData<Temperature> = selectedTemperature
    fun getEmpty(): MutableLiveData<Boolean> = empty

    fun load() {
        val carId = App.getInstance().loginManager.selectedCarId
        // Without a vehicle there are no sensors to show.
        if (carId == -1) {
            empty.value = true
            return
        }
        viewModelScope.launch {
            when (val result = ApiClient().fetchTemperatureSensors(carId)) {
                is ApiResult.Success -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = Temperature.mapSensors(result.data.items as List<CarsTemperatureSensorItem>)
                    // On an empty list only the empty flag changes, so observers keep the previous
                    // list; any non-success result does the same.
                    empty.value = list.isEmpty()
                    if (list.isNotEmpty()) temperatures.value = list
                }
                else -> empty.value = true
            }
        }
    }

    fun setSelectedSensor(reading: TemperatureReading) {
        selectedTemperature.value = Temperature.fromReading(reading)
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only TemperatureViewModel or one of its supertypes is built; any other class throws.
            if (modelClass.isAssignableFrom(TemperatureViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return TemperatureViewModel() as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
