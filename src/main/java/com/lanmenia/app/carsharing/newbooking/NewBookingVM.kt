/*
 * Holds the draft of a new car booking in objectToSend, which the screens fill through
 * populateObjectToSend, validateStops and direct field writes, and turns it into repository calls:
 * route distance and time, a booking-period check, a paged car search, saving the booking, the
 * booked car's position and the vehicle type list. Each call runs in viewModelScope and publishes
 * its outcome through LiveData, with progress set around most calls and failure messages sent to
 * error. The start stop and both calendars must be set before getBookingCars, loadMore or
 * storeBooking run, because those read the START stop's item with !!. getBookingCars resets
 * paging, and loadMore only continues from the page state it leaves.
 */
package com.lanmenia.app.carsharing.newbooking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.carsharing.GetBookedCarViewResponse
import app.carsharing.GetCarsForBookingResponse
import com.lanmenia.app.carsharing.newbooking.models.CarItem
import com.lanmenia.app.carsharing.newbooking.models.CarItem.Companion.mapToCarItems
import com.lanmenia.app.carsharing.newbooking.models.CarType
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem
import com.lanmenia.app.carsharing.newbooking.models.ObjectToSend
import carsharing3.VehicleType
import app.analytics.calendarToDateTimeModel
import app.analytics.formatDistanceValue
import app.analytics.formatDurationSeconds
import kotlinx.coroutines.launch
import app.remote.ApiResult
import app.routes6.DirectionRoute
import api.model.GeoPoint
import stops.DestinationStopType
import java.util.Calendar

class NewBookingVM(val repository: NewBookingRepository) : ViewModel() {

    /**
     * Set by both car searches from the response pagination; while false, loadMore does nothing.
     */
    private var isThereMorePages = false

    var currentFragmentIndex = 0

    /**
     * Shared mutable draft; every request reads its fields inside the coroutine, so it uses
     * whatever values are present when the coroutine runs.
     */
    val objectToSend = ObjectToSend()

    val items = MutableLiveData<List<DestinationStopItem>>()

    private var _cars = MutableLiveData<List<CarItem>?>()
    val cars: LiveData<List<CarItem>?> get() = _cars

    /**
     * Carries only the cars of the latest extra page, not the whole list; it becomes null when
     * that page fails.
     */
    private var _morecars = MutableLiveData<List<CarItem>?>()
    val morecars: LiveData<List<CarItem>?> get() = _morecars

    var progress: MutableLiveData<Boolean> = MutableLiveData()

    var timesValid: MutableLiveData<Boolean> = MutableLiveData()

    var error: MutableLiveData<String> = MutableLiveData()

    /**
     * The code here only ever sets this to true, so once raised it stays raised for the life of
     * the ViewModel.
     */
    var destTimeFormFilled: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Formatted (distance, duration) of the route; null when no route is available. */
    private var _distanceTime = MutableLiveData<Pair<String, String>?>(null)
    val distanceTime: LiveData<Pair<String, String>?> get() = _distanceTime

    private var _bookingSuccessful = MutableLiveData<Int>()

    val bookingSuccessful: LiveData<Int> get() = _bookingSuccessful

    var vehicleTypes = MutableLiveData<List<CarType>>()

    var carCurrentPosition = MutableLiveData<GetBookedCarViewResponse?>()

    /**
     * Only the first returned route is used; its raw totals go into objectToSend, and the
     * formatted pair goes to distanceTime. An empty waypoint list, an empty route list or an error
     * all clear distanceTime.
     */
    fun getDistanceTime(fromTo: GeoPoint, waypoints: List<GeoPoint>) {
        if (waypoints.isNotEmpty()) {
            viewModelScope.launch {
                when (val result = repository.getDistanceTime(fromTo, waypoints)) {
                    is ApiResult.Success -> {
                        val directions = result.data as List<DirectionRoute>
                        if (directions.isNotEmpty()) {
                            val dir = directions[0]
                            objectToSend.totalDistance = dir.totalDistance
                            objectToSend.totalDistanceFormatted =
                                dir.totalDistance.toInt().formatDistanceValue()
                            // Kept in objectToSend because checkBookingPeriod later sends this
                            // duration, so the period check depends on a route having been fetched
                            // first.
                            objectToSend.totalDuration = dir.totalDuration
                            objectToSend.overviewPolyline = dir.overviewPolyline

                            val distanceFormatted =
                                dir.totalDistance.toInt().formatDistanceValue()
                            val durationFormatted =
                                formatDurationSeconds(dir.totalDuration.toInt())
                            _distanceTime.postValue(Pair(distanceFormatted, durationFormatted))
                        } else {
                            _distanceTime.value = null
                        }
                    }
                    is ApiResult.Error -> {
                        _distanceTime.value = null
                    }
                }
            }
        } else {
            _distanceTime.value = null
        }
    }

    fun fetchVehicleTypes() {
        viewModelScope.launch {
            when (val result = repository.getVehicleTypes()) {
                is ApiResult.Success -> vehicleTypes.value = CarType.mapList(result.data as List<VehicleType>)
                is ApiResult.Error -> error.value = result.exception
            }
        }
    }

    /**
     * Uses the calendars and the stored route duration; on failure timesValid is forced to false,
     * so observers see the period as invalid rather than unchanged.
     */
    fun checkBookingPeriod() {
        progress.value = true
        viewModelScope.launch {
            val fromDateTime = objectToSend.calendarFrom.calendarToDateTimeModel()
            val toDateTime = objectToSend.calendarTo.calendarToDateTimeModel()
            val duration = objectToSend.totalDuration

            when (val result = repository.checkBookingPeriod(fromDateTime, toDateTime, duration)) {
                is ApiResult.Success -> {
                    timesValid.value = result.data as Boolean
                    progress.value = false
                }
                is ApiResult.Error -> {
                    timesValid.value = false
                    error.value = result.exception
                    progress.value = false
                }
            }
        }
    }

    /**
     * A route is requested only when the START stop has a non-empty address and at least one STOP
     * has a non-null address, for example [START "A", STOP "B"]. With [START "A", STOP without an
     * address], no stop qualifies and distanceTime is cleared.
     */
    fun checkDistanceTime() {
        val startObject =
            objectToSend.stops.firstOrNull { item -> item.type == DestinationStopType.START }

        if (!startObject?.item?.address.isNullOrEmpty()) {

            val stopObject =
                objectToSend.stops.any { stop ->
                    stop.type == DestinationStopType.STOP && stop?.item?.address != null
                }

            if (stopObject) {
                // The start point is force-unwrapped, so a START stop with an address but no point
                // throws here. Waypoints are filtered on point, not address, so if no STOP has a
                // point the list is empty and getDistanceTime clears the result.
                getDistanceTime(
                    fromTo = startObject?.point!!,
                    waypoints =
                        objectToSend.stops.filter { stop ->
                            stop.type == DestinationStopType.STOP &&
                                stop.point != null
                        }.map {
                            it.point!!
                        },
                )
                return
            }
        }
        // Reached when there is no start address or no STOP with an address.
        _distanceTime.value = null
    }

    fun clearBookingCars() {
        this._cars.value = null
    }

    /**
     * Always starts from page 1. After the response, currentPage becomes the server's page plus
     * one, ready for loadMore. Example: totalPages 3 gives 3 - 1 > 0, so isThereMorePages is true
     * and currentPage becomes 2.
     */
    fun getBookingCars() {
        currentPage = 1
        progress.value = true
        viewModelScope.launch {
            val fromDateTime = objectToSend.calendarFrom.calendarToDateTimeModel()
            val toDateTime = objectToSend.calendarTo.calendarToDateTimeModel()
            // Throws inside the coroutine if there is no START stop or it has no item.
            val locationId = objectToSend.stops.firstOrNull { item ->
                item.type == DestinationStopType.START
            }?.item!!.id
            val seats = objectToSend.additionalInfo.seatsCount()
            val carType = objectToSend.additionalInfo.carType
            val transmission = objectToSend.additionalInfo.transmissionKey()

            when (val result = repository.getCarsForBooking(
                fromDateTime, toDateTime, locationId, seats, carType?.get(), transmission, currentPage
            )) {
                is ApiResult.Success -> {
                    val response = result.data as GetCarsForBookingResponse
                    isThereMorePages =
                        response.pagination?.let { it.totalPages.toInt() - currentPage > 0 } == true
                    currentPage = response.pagination?.currentPage?.plus(1) ?: 1
                    progress.value = false
                    // A response whose first error entry is null is treated as a success.
                    if (response.errors.isNullOrEmpty() || response.errors!![0] == null) {
                        _carsEmpty.value = response.cars.isNullOrEmpty()
                        this@NewBookingVM._cars.value = mapToCarItems(response.cars)
                    } else {
                        error.value = response.errors?.get(0)?.message
                        _carsEmpty.value = true
                    }
                }

                is ApiResult.Error -> {
                    this@NewBookingVM._cars.value = null
                    // An empty exception message is not forwarded, but carsEmpty is still set to
                    // true.
                    if (result.exception.isNotEmpty()) {
                        error.value = result.exception
                    }
                    progress.value = false
                    _carsEmpty.value = true
                }
            }
        }
    }

    /**
     * A failure both reports the message and clears carCurrentPosition, so observers get a null
     * position instead of a stale one.
     */
    fun getCarCurrentLocation(bookingId: Int) {
        viewModelScope.launch {
            when (val result = repository.getCarCurrentLocation(bookingId)) {
                is ApiResult.Success -> {
                    carCurrentPosition.value = result.data as GetBookedCarViewResponse
                }

                is ApiResult.Error -> {
                    error.value = result.exception
                    carCurrentPosition.value = null
                }
            }
        }
    }

    /**
     * Page number the next car request will ask for, not the last page loaded.
     */
    private var currentPage = 1

    private var _carsEmpty = MutableLiveData<Boolean>()
    val carsEmpty: LiveData<Boolean> get() = _carsEmpty

    /**
     * Sends currentPage, then takes the page the server reports and advances only if more pages
     * remain. Example with totalPages 3: the server reports page 2, 3 - 2 > 0, and currentPage
     * becomes 3. Then page 3 gives 0, so isThereMorePages turns false, currentPage stays 3, and
     * later calls return at once. An error leaves both values unchanged, so the next call asks for
     * the same page again.
     */
    fun loadMore() {
        if (isThereMorePages) {
            progress.value = true
            viewModelScope.launch {
                val fromDateTime = objectToSend.calendarFrom.calendarToDateTimeModel()
                val toDateTime = objectToSend.calendarTo.calendarToDateTimeModel()
                val locationId = objectToSend.stops.firstOrNull { item ->
                    item.type == DestinationStopType.START
                }?.item!!.id
                val seats = objectToSend.additionalInfo.seatsCount()
                val carType = objectToSend.additionalInfo.carType
                val transmission = objectToSend.additionalInfo.transmissionKey()

                when (val result = repository.getCarsForBooking(
                    fromDateTime, toDateTime, locationId, seats, carType?.get(), transmission, currentPage
                )) {
                    is ApiResult.Success -> {
                        val response = result.data as GetCarsForBookingResponse
                        currentPage = response.pagination?.currentPage ?: 1
                        isThereMorePages =
                            response.pagination?.let { it.totalPages.toInt() - currentPage > 0 } == true
                        // the next request asks for the page after the one just loaded
                        if (isThereMorePages) {
                            currentPage++
                        }
                        progress.value = false
                        this@NewBookingVM._morecars.value = mapToCarItems(response.cars)
                    }

                    is ApiResult.Error -> {
                        this@NewBookingVM._morecars.value = null
                        error.value = result.exception
                        progress.value = false
                    }
                }
            }
        }
    }

    /**
     * Replaces the stops and both calendars but leaves the route totals and the selected car as
     * they were.
     */
    fun populateObjectToSend(
        stopsList: List<DestinationStopItem>,
        from: Calendar,
        to: Calendar,
    ) {
        objectToSend.stops = stopsList
        objectToSend.calendarFrom = from
        objectToSend.calendarTo = to
    }

    /**
     * Requires a START stop whose item has an id and a selected car, or the coroutine throws.
     * Waypoints are STOP entries with an item, and each of them must also have a point.
     */
    fun storeBooking() {
        progress.value = true
        viewModelScope.launch {
            val destinationId =
                objectToSend.stops.firstOrNull { item ->
                    item.type ==
                            DestinationStopType.START
                }?.item!!.id!!
            val carId = objectToSend.selectedCar!!.carId
            val dateFrom = objectToSend.calendarFrom.calendarToDateTimeModel()
            val dateTo = objectToSend.calendarTo.calendarToDateTimeModel()
            val notes = objectToSend.additionalInfo.notes
            val stops = objectToSend.stops.filter { stop ->
                stop.type == DestinationStopType.STOP && stop.item != null
            }.map { stop -> stop.point!! }

            when (val result = repository.storeBooking(destinationId, carId, dateFrom, dateTo, notes, stops)) {
                is ApiResult.Success -> {
                    progress.value = false
                    // The integer returned by the repository is passed on unchanged to observers
                    // of bookingSuccessful.
                    _bookingSuccessful.value = result.data as Int
                }
                is ApiResult.Error -> {
                    error.value = result.exception
                    progress.value = false
                }
            }
        }
    }

    /**
     * Does nothing when no car is selected; it never sets the flag back to false.
     */
    fun validateSelectedCar() {
        if (objectToSend.selectedCar != null) {
            destTimeFormFilled.value = true
        }
    }

    /**
     * Stores the list, raises the form flag when the start address is non-empty, and always
     * recalculates the route, so every change to the stops refreshes or clears distanceTime.
     */
    fun validateStops(items: List<DestinationStopItem>) {
        objectToSend.stops = items
        val startDestination = objectToSend.stops.firstOrNull { item ->
            item.type == DestinationStopType.START
        }?.item?.address
        if (!startDestination.isNullOrEmpty()) {
            destTimeFormFilled.value = true
        }
        checkDistanceTime()
    }
}
