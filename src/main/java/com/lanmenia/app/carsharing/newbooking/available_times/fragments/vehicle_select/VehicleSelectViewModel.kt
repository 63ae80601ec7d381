/*
 * Loads a depot's cars page by page from VehicleSelectRepository and publishes them through
 * LiveData for a vehicle picker. init sets the depot and resets paging, getBookingCars fetches the
 * current page into cars, and loadMore fetches the next page into morecars only while more pages
 * remain. Both loaders share currentPage and isThereMorePages and advance them from the response's
 * pagination. A failed call clears both lists and resets paging.
 */
package com.lanmenia.app.carsharing.newbooking.available_times.fragments.vehicle_select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.ApiResult
import com.lanmenia.app.carsharing.newbooking.models.CarItem
import kotlinx.coroutines.launch

class VehicleSelectViewModel : ViewModel() {

    var selectedCar: CarItem? = null

    /**
     * Stays -1 until init sets it, and every request sends whatever value is held here.
     */
    var depotId = -1

    fun init(depotId: Int) {
        this.depotId = depotId
        currentPage = 1
        isThereMorePages = false
    }


    val repository: VehicleSelectRepository = VehicleSelectRepository()

    private val _cars = MutableLiveData<List<CarItem>?>()
    val cars: LiveData<List<CarItem>?> = _cars

    private val _morecars = MutableLiveData<List<CarItem>?>()
    val morecars: LiveData<List<CarItem>?> = _morecars

    var vehicleTypes = MutableLiveData<Any?>()

    var carCurrentPosition = MutableLiveData<Any?>()
    private var currentPage = 1

    var progress = MutableLiveData<Boolean>()

    var error = MutableLiveData<String>()
    private var isThereMorePages = false


    /**
     * Only a non-empty message clears the lists, resets paging and reports the error; an empty one
     * just stops the progress indicator.
     */
    private fun processError(exception:String) {
        if (exception.isNotEmpty()){
            _cars.value = null
            _morecars.value = null

            currentPage = 1
            isThereMorePages = false

            error.value = exception
        }
        progress.value = false

    }
    private val _carsEmpty = MutableLiveData<Boolean>()
    val carsEmpty: LiveData<Boolean> = _carsEmpty

    fun getBookingCars() {
        progress.value = true

        viewModelScope.launch {
            val response = repository.getCarList(depotId, currentPage)

            when (response) {
                is ApiResult.Success -> {
                    val data = response.data
                    // Uses the page just requested, before currentPage advances: totalPages 5 and
                    // currentPage 3 give 2, so more pages remain, while missing pagination gives
                    // false.
                    isThereMorePages = (data.pagination?.totalPages?.minus(currentPage))?.let {
                        it > 0
                    } ?: false
                    // The next request asks for the server's current page plus one, so 3 becomes
                    // 4; without pagination it falls back to page 1.
                    currentPage = data.pagination?.currentPage?.let {
                        it + 1
                    } ?: 1


                    progress.value = false
                    _cars.value = CarItem.mapListToCarItems(data.cars)
                    _carsEmpty.value = false
                    // The cars are already posted at this point, so a server error with a non-null
                    // first entry still shows its message and marks the list empty.
                    if (data.errors?.isNotEmpty() == true) {
                        if (data.errors!![0] != null) {
                            error.value = data.errors!![0].message
                            _carsEmpty.value = true
                        }
                    }
                }
                is ApiResult.Error -> {
                    processError(response.exception)

                    _carsEmpty.value = true

                }
            }
        }
    }
    fun loadMore(){
        // With no more pages the call does nothing, not even toggle progress.
        if (isThereMorePages) {
            progress.value = true

            viewModelScope.launch {
                val response = repository.getCarList(depotId, currentPage)

                when (response) {
                    is ApiResult.Success -> {
                        val data = response.data

                        isThereMorePages = (data.pagination?.totalPages?.minus(currentPage))?.let {
                            it > 0
                        } ?: false
                        currentPage = data.pagination?.currentPage?.let {
                            it + 1
                        } ?: 1
                        progress.value = false

                        // Holds only this page's cars, not the ones loaded earlier.
                        _morecars.value = CarItem.mapListToCarItems(data.cars)

                    }
                    is ApiResult.Error -> {
                        processError(response.exception)

                    }
                }
            }
        }
    }

}
