/*
 * Holds the bookings screens' state as LiveData, filled by coroutine calls to BookingsRepository.
 * A first load (no cursor) rebuilds the whole list, with translated section titles, into bookings
 * or historicalBookings. A paged load reuses the saved cursor and posts only the appended rows to
 * newItems. Current and historical loads share one cursor and one noMoreItems flag, and init()
 * resets both. Start, finish and lock actions change the BookingItem in place and post it to a
 * LiveData for that action; inProgress is cleared whatever the outcome.
 */
package com.lanmenia.app.carsharing.bookings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.carsharing.GetBookingsResponse

import carsharing3.Booking

import app.strings.translate

import app.remote.ApiResult

import api.model.DateTime
import api.model.InfiniteScrollResponse

import com.lanmenia.app.carsharing.models.BookingItem

import kotlinx.coroutines.launch

class BookingsVM(val repository: BookingsRepository) : ViewModel() {

    val bookings = MutableLiveData<List<BookingItem>>()
    /**
     * Null means init() has reset the history; an empty list means history loaded with no entries.
     */
    val historicalBookings = MutableLiveData<List<BookingItem>?>()
    val newItems = MutableLiveData<List<BookingItem>>()
    val activeBookingStarted = MutableLiveData<BookingItem>()
    val activeBookingFinished = MutableLiveData<BookingItem>()
    /**
     * Set to the booking and then straight back to null, so active observers get each lock result
     * once and a later subscriber only finds null.
     */
    val activeBookingLocked = MutableLiveData<BookingItem?>()
    val activeBookingProgressChanges = MutableLiveData<BookingItem>()
    var progress: MutableLiveData<Boolean> = MutableLiveData()
    lateinit var itemToFinishBooking: BookingItem
    /**
     * Set by checkCursor; it becomes false again on a full page that has a cursor, or after
     * init().
     */
    var noMoreItems = false
    var error: MutableLiveData<String?> = MutableLiveData()

    /**
     * Start position of the next page, replaced by checkCursor and reset by init().
     */
    var cursor: DateTime = DateTime()

    fun getBookings(withCursor: Boolean? = false) {
        progress.setValue(true)
        viewModelScope.launch {
            // With withCursor true the request continues from the saved cursor; null asks for the
            // first page.
            val result = repository.getBookings(if (withCursor!!) cursor else null)
            when (result) {
                is ApiResult.Success -> {
                    progress.setValue(false)
                    val data = result.data
                    // Runs before parsing, so cursor and noMoreItems already describe the
                    // following page when observers react.
                    checkCursor(data.pagination)
                    if (withCursor) parseMoreData(data)
                    else parseData(data)
                }
                is ApiResult.Error -> proceedError(result.exception)
            }
        }
    }

    // A full page of 20 items means another page may follow
    private fun checkCursor(pagination: InfiniteScrollResponse? = null) {
        pagination?.let {
            // For example, count 20 with a cursor stores that cursor, and count 12 sets
            // noMoreItems. A full page with a null cursor leaves both unchanged, and a null
            // pagination changes nothing.
            if (it.count.toInt() >= 20) {
                if (it.cursor != null) {
                    cursor = it.cursor!!
                    noMoreItems = false
                }
            } else
                noMoreItems = true
        }
    }

    private fun parseData(data: GetBookingsResponse) {
        val activeToday = BookingItem.Companion.TYPE.TITLE
        val futureDays = BookingItem.Companion.TYPE.TITLE
        val list = ArrayList<BookingItem>()
        // The active booking comes first under its own title, and future bookings follow under
        // theirs only when there are any.
        data.activeBooking?.let {
            list.add(BookingItem(type = activeToday, title = translate("active_booking")))
            list.add(BookingItem.map(it, true))
        }
        data.futureBookings?.let {
            if (it.isNotEmpty()) {
                list.add(BookingItem(type = futureDays, title = translate("future_bookings")))
                list.addAll(BookingItem.mapList(it))
            }
        }

        // Posted even when empty, so the screen drops rows from an earlier load.
        bookings.setValue(list)
        progress.setValue(false)
    }

    private fun parseHistoric(data: List<Booking>) {
        val list = ArrayList<BookingItem>()
        // An empty history posts an empty list with no title row, not null.
        if (data.isNotEmpty()) {
            list.add(BookingItem(type = BookingItem.Companion.TYPE.TITLE, title = translate("history_title")))
            list.addAll(BookingItem.mapHistoryList(data))
        }
        historicalBookings.setValue(list)
        progress.setValue(false)
    }

    private fun parseMoreData(data: GetBookingsResponse) {
        val list = ArrayList<BookingItem>()
        data.futureBookings?.let {
            // A missing or empty page posts nothing to newItems, so observers get only real
            // appended rows; progress is still cleared.
            if (it.isNotEmpty()) {
                list.addAll(BookingItem.mapList(it))
                newItems.setValue(list)
            }
        }
        progress.setValue(false)
    }

    private fun parseMoreHistoric(data: List<Booking>) {
        val list = ArrayList<BookingItem>()
        if (data.isNotEmpty()) {
            list.addAll(BookingItem.mapHistoryList(data))
            newItems.setValue(list)
        }
        progress.setValue(false)
    }

    // Messages mentioning "G__DateTime)" are not posted; paging state is reset afterwards
    private fun proceedError(text: String) {
        if (!text.contains("G__DateTime)")) {
            error.setValue(text)
        }
        // Clearing the value right after posting makes error a one-shot event, so a screen that
        // subscribes again does not show the old message.
        error.setValue(null)
        progress.setValue(false)
        // Every error also drops the cursor, noMoreItems and the history list, so the next load
        // starts from the first page.
        init()
    }


    fun finishBooking(booking: BookingItem) {
        viewModelScope.launch {
            val result = repository.finishBooking(booking.id!!)
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    // A null success counts as failure, and only the first server error message is
                    // reported.
                    if (data.success == true) {
                        // Observers receive the booking on every outcome; finished is set only on
                        // success, so they tell the results apart by that flag.
                        booking.finished = true
                        booking.inProgress = false
                        activeBookingFinished.setValue(booking)
                    } else {
                        proceedError(data.errors!![0].message)
                        booking.inProgress = false
                        activeBookingFinished.setValue(booking)
                    }
                }
                is ApiResult.Error -> {
                    proceedError(result.exception)
                    booking.inProgress = false
                    activeBookingFinished.setValue(booking)
                }
            }
        }
    }

    /**
     * Same flow as getBookings, but it reads historicalBookings and uses the shared cursor, so
     * switching lists without init() continues from the other list's position.
     */
    fun getHistoricBookings(withCursor: Boolean = false) {
        progress.setValue(true)
        viewModelScope.launch {
            val result = repository.getHistoricalBookings(if (withCursor) cursor else null)
            when (result) {
                is ApiResult.Success -> {
                    progress.setValue(false)
                    val data = result.data
                    checkCursor(data.pagination)
                    val listToParse = data.historicalBookings
                    if (withCursor) parseMoreHistoric(listToParse)
                    else parseHistoric(listToParse)
                }
                is ApiResult.Error -> proceedError(result.exception)
            }
        }
    }

    /**
     * Also called from proceedError after every failed request.
     */
    fun init() {
        historicalBookings.setValue(null)
        cursor = DateTime()
        noMoreItems = false
    }

    fun onLockClick(booking: BookingItem, lock: Boolean) {
        viewModelScope.launch {
            // Only a successful lock reaches activeBookingLocked; failures go to
            // activeBookingProgressChanges with the lock state unchanged.
            val result = repository.lockBookableCar(booking.car!!.carId, booking.id!!, lock)
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    if (data.success == true) {
                        booking.locked = lock
                        booking.inProgress = false
                        activeBookingLocked.setValue(booking)
                        activeBookingLocked.setValue(null)
                    } else {
                        proceedError(data.errors!![0].message)
                        booking.inProgress = false
                        activeBookingProgressChanges.setValue(booking)
                    }
                }
                is ApiResult.Error -> {
                    proceedError(result.exception)
                    booking.inProgress = false
                    activeBookingProgressChanges.setValue(booking)
                }
            }
        }
    }

    fun startBooking(booking: BookingItem) {
        viewModelScope.launch {
            val result = repository.startBooking(booking.id!!)
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    if (data.success == true) {
                        // started is set only on success, but the booking is posted on every
                        // outcome, as in finishBooking.
                        booking.started = true
                        booking.inProgress = false
                        activeBookingStarted.setValue(booking)
                    } else {
                        proceedError(data.errors!![0].message)
                        booking.inProgress = false
                        activeBookingStarted.setValue(booking)
                    }
                }
                is ApiResult.Error -> {
                    proceedError(result.exception)
                    booking.inProgress = false
                    activeBookingStarted.setValue(booking)
                }
            }
        }
    }
}
