/*
 * Holds the user's five measurement units as LiveData strings and syncs them with a
 * MappingRepository and the app's login manager. loadMeasurements fetches the units, copies them
 * into the login manager and posts them to the fields. setUnit, called from MeasurementUnitDialog,
 * changes one field and flags unitsChanged. saveMeasurements sends the current field values to the
 * repository and, on success, copies them into the login manager and posts saved. progress is true
 * while either request runs.
 */
package com.lanmenia.app.dashboard.ui.menu.measurements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.mapping.MappingRepository
import app.remote.ApiResult
import com.lanmenia.app.app.App
import kotlinx.coroutines.launch
import users.UsersMeasurements

class MeasurementsViewModel(val repository: MappingRepository) : ViewModel() {

    /**
     * True while a load or save request runs; success and failure both reset it to false.
     */
    val progress = MutableLiveData<Boolean>()
    /**
     * Each setUnit call posts true; nothing in this class resets it.
     */
    val unitsChanged = MutableLiveData<Boolean>()
    val saved = MutableLiveData<Boolean>()

    val consumption = MutableLiveData<String>()
    val distance = MutableLiveData<String>()
    val temperature = MutableLiveData<String>()
    val volume = MutableLiveData<String>()
    val weight = MutableLiveData<String>()


    fun loadMeasurements() {
        progress.postValue(true)

        viewModelScope.launch {
            val result = repository.loadMappings()

            if (result is ApiResult.Success) {
                // The success payload is cast to UsersMeasurements, and any other type throws
                // ClassCastException inside the coroutine.
                val measurements = result.data as UsersMeasurements

                // On success, the login manager receives the loaded units before the LiveData
                // fields are posted.
                App.getInstance().loginManager.setConsumption(measurements.consumption)
                App.getInstance().loginManager.setDistance(measurements.distance)
                App.getInstance().loginManager.setTemperature(measurements.temperature)
                App.getInstance().loginManager.setVolume(measurements.volume)
                App.getInstance().loginManager.setWeight(measurements.weight)

                consumption.postValue(measurements.consumption)
                distance.postValue(measurements.distance)
                temperature.postValue(measurements.temperature)
                volume.postValue(measurements.volume)
                weight.postValue(measurements.weight)

                progress.postValue(false)
            } else {
                progress.postValue(false)
            }
        }
    }

    fun saveMeasurements() {
        progress.postValue(true)

        // The values are read on the calling thread, and postValue applies them later on the main
        // thread, so a setUnit made just before this call may not show here yet.
        val measurements = UsersMeasurements()
        measurements.consumption = consumption.value
        measurements.distance = distance.value
        measurements.temperature = temperature.value
        measurements.volume = volume.value
        measurements.weight = weight.value


        viewModelScope.launch {
            val result = repository.storeMeasurements(measurements)

            if (result is ApiResult.Success) {
                // The login manager gets the LiveData values as they are read when the request
                // finishes.
                App.getInstance().loginManager.setConsumption(consumption.value)
                App.getInstance().loginManager.setDistance(distance.value)
                App.getInstance().loginManager.setTemperature(temperature.value)
                App.getInstance().loginManager.setVolume(volume.value)
                App.getInstance().loginManager.setWeight(weight.value)

                progress.postValue(false)
                // saved is posted only on success; a failed store only clears progress.
                saved.postValue(true)
            } else {
                progress.postValue(false)
            }
        }
    }

    /**
     * Routes the key to the field for its type; for example, WEIGHT with "pound" posts "pound" to
     * weight and then posts true to unitsChanged.
     */
    fun setUnit(type: MeasurementUnitDialog.MeasurementType, selectedKey: String) {
        when (type) {
            MeasurementUnitDialog.MeasurementType.CONSUMPTION -> consumption.postValue(
                selectedKey
            )

            MeasurementUnitDialog.MeasurementType.DISTANCE -> distance.postValue(selectedKey)
            MeasurementUnitDialog.MeasurementType.TEMPERATURE -> temperature.postValue(
                selectedKey
            )

            MeasurementUnitDialog.MeasurementType.VOLUME -> volume.postValue(selectedKey)
            MeasurementUnitDialog.MeasurementType.WEIGHT -> weight.postValue(selectedKey)
        }

        unitsChanged.postValue(true)
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a supertype such as ViewModel, and each call builds a
            // fresh MappingRepository; any other class throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(MeasurementsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return MeasurementsViewModel(MappingRepository()) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
