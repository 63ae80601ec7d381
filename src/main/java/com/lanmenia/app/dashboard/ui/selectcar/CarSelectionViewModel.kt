/*
 * Holds the LiveData state of the car selection screen and loads cars from CarRepository for a
 * search text. search stores the text and calls loadCars, which sets progress, queries in
 * viewModelScope and then fills cars, emptyState, hasCars, errors and progress from the result.
 * The JvmName annotations rename the property getters so they don't clash on the JVM with the
 * explicit getX functions.
 */
package com.lanmenia.app.dashboard.ui.selectcar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.remote.ApiResult
import app.vehicles.CarRepository
import kotlinx.coroutines.launch
import com.lanmenia.app.dashboard.ui.selectcar.model.CarForSelection as Car

class CarSelectionViewModel(val repository: CarRepository) : ViewModel() {
    @get:JvmName("carsValue") val cars = MutableLiveData<List<Car>>()
    @get:JvmName("progressValue") val progress = MutableLiveData<Boolean>()
    @get:JvmName("hasCarsValue") val hasCars = MutableLiveData<Boolean>()
    @get:JvmName("emptyStateValue") val emptyState = MutableLiveData<Boolean>()
    @get:JvmName("selectionValue") val selection = MutableLiveData<Boolean>()
    /**
     * selectable starts false, while the other fields stay null until first set.
     */
    @get:JvmName("selectableValue") val selectable = MutableLiveData(false)

    private var searchString: String = ""
    /**
     * Receives the message of a failed load, and clearErrors resets it to null.
     */
    @get:JvmName("errorsValue") val errors = MutableLiveData<String?>()
    fun clearErrors() {
        errors.value = null
    }

    fun getErrors(): LiveData<String?> = errors
    fun getSelectable(): LiveData<Boolean> = selectable
    fun getEmptyState() = emptyState
    fun getCars() = cars
    fun getProgress() = progress
    fun getHasCars() = hasCars
    fun getSelection() = selection
    fun getSearchString() = searchString
    fun loadCars() {
        progress.value = true

        viewModelScope.launch {
            // The query is captured before the suspending call, and the check below drops the
            // result if search changed meanwhile. This keeps an older, slower request from
            // overwriting a newer one, whose own launch later sets progress.
            val query = searchString
            val result = repository.search(query)
            if (query != searchString) return@launch
            when (result) {
                is ApiResult.Success -> {
                    // emptyState and hasCars are always opposites, so an empty list gives
                    // emptyState true and hasCars false.
                    @Suppress("UNCHECKED_CAST")
                    cars.value = result.data as List<Car>
                    progress.value = false
                    emptyState.value = cars.value.isNullOrEmpty()
                    hasCars.value = !cars.value.isNullOrEmpty()

                }
                is ApiResult.Error -> {
                    // On error cars keeps its previous value, while the flags report an empty
                    // state.
                    emptyState.value = true
                    hasCars.value = false
                    errors.value = result.exception
                    progress.value = false
                }
            }
        }
    }

    fun search(searchStr: String) {
        searchString = searchStr
        loadCars()
    }

    fun setSelectable(isSelectable: Boolean) {
        selectable.value = isSelectable
    }


    /**
     * Builds the view model with a new CarRepository and throws for any other requested class.
     */
    class CarSelectionViewModelFactory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CarSelectionViewModel::class.java)) {

                @Suppress("UNCHECKED_CAST")
                return CarSelectionViewModel(CarRepository()) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
