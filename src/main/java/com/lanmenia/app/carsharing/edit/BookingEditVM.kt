/*
 * Backs a screen that views, edits, cancels or picks cars for one booking. init stores the
 * booking, and the other methods read it. Each action sets progress to true and launches a
 * coroutine on viewModelScope that calls a repository. When the call returns, the action sets
 * progress back to false and publishes the result or an error message through LiveData.
 * getBookingCars and loadMore share the paging state in currentPage and isThereMorePages, so a
 * successful getBookingCars must come before loadMore can fetch anything.
 */
package com.lanmenia.app.carsharing.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.carsharing.newbooking.NewBookingRepository
import com.lanmenia.app.carsharing.newbooking.models.CarItem

import stops.DestinationStopType as StopType

import java.util.Calendar

import kotlinx.coroutines.launch

import app.remote.ApiResult

import app.carsharing.CancelBookingResponse
import struct.CarsForBookingResponse

import app.analytics.calendarToDateTimeModel

class BookingEditVM(
    val repository: NewBookingRepository,
    val editRepository: BookingEditRepository
) : ViewModel() {

    /**
     * Set by init. cancelBooking, editBooking and loadMore read it through !!, so they throw
     * inside their coroutine if init has not run first.
     */
    var bookingItem: BookingItem? = null
    var progress = MutableLiveData<Boolean>()
    var timesValid = MutableLiveData<Boolean>()
    var error = MutableLiveData<String?>()
    private val _cars = MutableLiveData<List<CarItem>?>()
    private val _carsEmpty = MutableLiveData<Boolean?>()
    /**
     * Next page to request: getBookingCars resets it to 1, and each successful load sets it to the
     * server's page plus one.
     */
    private var currentPage = 1
    /**
     * Starts false, so loadMore does nothing until a successful load reports more total pages than
     * the page counted.
     */
    private var isThereMorePages = false
    var currentFragmentType = BookingEditActivity.Type.OVERVIEW
    var canceled = MutableLiveData<Boolean>()
    var editModeOn = MutableLiveData<Boolean>()
    var edited = MutableLiveData<Boolean>()

    val cars: LiveData<List<CarItem>?> = _cars
    val carsEmpty: LiveData<Boolean?> = _carsEmpty

    private val _morecars = MutableLiveData<List<CarItem>?>()
    val morecars: LiveData<List<CarItem>?> = _morecars

    /**
     * editModeOn is written only for ACTIVE or HISTORY bookings. For other types it keeps whatever
     * value it had, which is none at first.
     */
    fun init(item: BookingItem) {
        bookingItem = item
        if (bookingItem?.type == BookingItem.Companion.TYPE.ACTIVE || bookingItem?.type == BookingItem.Companion.TYPE.HISTORY) {
            editModeOn.setValue(false)
        }
    }

    fun cancelBooking() {
        progress.setValue(true)

        viewModelScope.launch {
            val result = editRepository.cancelBooking(bookingItem?.id!!)

            when (result) {
                is ApiResult.Success -> {
                    val response = result.data as CancelBookingResponse
                    progress.setValue(false)

                    // On a reply without success, only the first error message is shown. An empty
                    // or null error list leaves error unchanged, but canceled still becomes false.
                    if (!response.success) {
                        if (!response.errors.isNullOrEmpty()) {
                            error.setValue(response.errors!![0].message)
                        }
                    }
                    canceled.setValue(response.success)
                }

                is ApiResult.Error -> {
                    error.setValue(result.exception)
                    progress.setValue(false)
                    canceled.setValue(false)
                }
            }
        }
    }

    fun editBooking() {
        progress.setValue(true)

        viewModelScope.launch {
            // baseId comes from the item of the first START stop. Waypoints are the points of STOP
            // stops whose item is non-null. A missing id, car, start stop or date makes a !!
            // throw.
            val result = editRepository.editBooking(
                bookingId = bookingItem?.id!!,
                baseId = bookingItem?.stops?.firstOrNull { it.type == StopType.START }?.item!!.id!!,
                carId = bookingItem?.car?.carId!!,
                from = bookingItem?.calendarFrom?.calendarToDateTimeModel()!!,
                to = bookingItem?.calendarTo?.calendarToDateTimeModel()!!,
                notes = bookingItem?.notes,
                waypoints = bookingItem?.stops?.filter { it.type == StopType.STOP && it.item != null }!!.map { it.point!! }
            )

            when (result) {
                is ApiResult.Success -> {
                    progress.setValue(false)
                    // Setting true and then false gives active observers one true event, and the
                    // stored value ends as false.
                    edited.setValue(true)
                    edited.setValue(false)
                }

                is ApiResult.Error -> {
                    error.setValue(result.exception)
                    progress.setValue(false)
                    edited.setValue(false)
                }
            }
        }
    }




    fun getBookingCars(calendarFrom: Calendar, calendarTo: Calendar, depotId: Int) {
        // A new search always starts again from page 1, whatever loadMore had reached.
        currentPage = 1
        progress.setValue(true)

        viewModelScope.launch {
            val dateFromModel = calendarFrom.calendarToDateTimeModel()!!
            val dateToModel = calendarTo.calendarToDateTimeModel()!!

            // The three null arguments send no extra filters. Only dates, depot and page narrow
            // the request.
            val result =
                repository.getCarsForBooking(dateFromModel, dateToModel, depotId, null, null, null, currentPage)

            when (result) {
                is ApiResult.Success -> {
                    val response = result.data as CarsForBookingResponse

                    progress.setValue(false)
                    _cars.setValue(CarItem.mapToCarItems(response.cars))
                    // Here the requested page is compared: with totalPages 3 and page 1, 3 - 1 = 2
                    // > 0, so more pages. With no pagination there are none, and currentPage falls
                    // back to 1.
                    isThereMorePages =
                        if (response.pagination == null) false else response.pagination.totalPages?.minus(
                            currentPage
                        )!! > 0
                    currentPage = response.pagination?.currentPage?.plus(1) ?: 1
                    _carsEmpty.setValue(false)
                }

                is ApiResult.Error -> {
                    error.setValue(result.exception)
                    progress.setValue(false)
                    // A failed search is reported to observers as an empty result.
                    _carsEmpty.setValue(true)
                }
            }
        }
    }

    fun clearBookingCars() {
        _cars.setValue(null)
    }

    fun loadMore() {
        if (isThereMorePages) {
            progress.setValue(true)

            viewModelScope.launch {
                val dateFromModel = bookingItem?.calendarFrom?.calendarToDateTimeModel()!!
                val dateToModel = bookingItem?.calendarTo?.calendarToDateTimeModel()!!
                // The request uses the booking's own dates and start stop, not the arguments last
                // given to getBookingCars.
                val depotId = bookingItem?.stops?.firstOrNull { it.type == StopType.START }?.item!!.id
                val result =
                    repository.getCarsForBooking(
                        dateFromModel,
                        dateToModel,
                        depotId, page = currentPage
                    )

                when (result) {
                    is ApiResult.Success -> {
                        val response = result.data as CarsForBookingResponse
                        // Checked against the server's page: page 2 of 3 gives 3 - 2 = 1 > 0, so more
                        // pages. The next page is then the server's page plus one.
                        currentPage = response.pagination?.currentPage ?: 1
                        isThereMorePages =
                            if (response.pagination == null) false else response.pagination.totalPages?.minus(
                                currentPage
                            )!! > 0
                        currentPage = response.pagination?.currentPage?.plus(1) ?: 1

                        progress.setValue(false)

                        _morecars.setValue(CarItem.mapToCarItems(response.cars))
                    }

                    is ApiResult.Error -> {
                        // A null here signals failure. currentPage and isThereMorePages are
                        // unchanged, so the next call asks for the same page again.
                        _morecars.setValue(null)
                        error.setValue(result.exception)
                        progress.setValue(false)
                    }
                }

            }
        }

    }

}
