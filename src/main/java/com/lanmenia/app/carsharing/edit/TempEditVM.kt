/*
 * Holds a booking being edited and turns its stops into a route summary. init stores the booking,
 * inserts a DEFAULT placeholder stop, then calls checkDistanceTime. That asks getDistanceTime for
 * a route only when the START stop has an address and some STOP has one. A successful route writes
 * its distance, duration and polyline into the shared bookingItem and posts formatted text to
 * distanceTime. Any other result posts its text to error. bookingItemm strips the placeholder and
 * unfilled STOP stops before returning the booking.
 */
package com.lanmenia.app.carsharing.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import api.model.GeoPoint

import app.analytics.formatDurationSeconds
import app.analytics.formatMeters

import app.remote.ApiResult

import app.routes6.DirectionRoute

import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.carsharing.newbooking.NewBookingRepository
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem

import kotlinx.coroutines.launch

import stops.DestinationStopType

class TempEditVM : ViewModel() {
    var bookingItem: BookingItem? = null
    val repository = NewBookingRepository()

    private val _distanceTime = MutableLiveData<Pair<String, String>?>()
    val distanceTime: LiveData<Pair<String, String>?> = _distanceTime

    var error = MutableLiveData<String>()

    fun getDistanceTime(
        fromTo: GeoPoint,
        waypoints: List<GeoPoint>,
    ) {
        // With no waypoints no request is made, and distanceTime is cleared at once.
        if (waypoints.isNotEmpty()) {
            viewModelScope.launch {
                when (val result = repository.getDistanceTime(fromTo, waypoints)) {
                    is ApiResult.Success<*> -> {
                        // Only the first route is used; an empty route list clears distanceTime.
                        if ((result.data as List<DirectionRoute>).isNotEmpty()) {
                            result.data[0].let {
                                // The booking stores the distance already formatted, while
                                // duration and polyline are kept raw.
                                bookingItem?.totalDistance = formatMeters(it.totalDistance)
                                bookingItem?.totalDuration = it.totalDuration
                                bookingItem?.overviewPolyline = it.overviewPolyline
                                // The booking fields are set before this post, so observers of the
                                // pair see an updated booking.
                                _distanceTime.postValue(
                                    Pair(
                                        formatMeters(it.totalDistance),
                                        formatDurationSeconds(it.totalDuration),
                                    ),
                                )
                            }
                        } else {
                            _distanceTime.value = null
                        }
                    }

                    else -> {
                        error.value = result.toString()
                        _distanceTime.value = null
                    }
                }
            }
        } else {
            _distanceTime.value = null
        }
    }

    fun checkDistanceTime() {
        // Throws if init has not supplied a booking with stops.
        val stops = bookingItem?.stops!!
        // The START address must be non-empty, but a STOP address only needs to be non-null, so an
        // empty STOP address still passes.
        if (stops.firstOrNull { it.type == DestinationStopType.START }?.item?.address.isNullOrEmpty() ||
            !stops.any { it.type == DestinationStopType.STOP && it.item?.address != null }
        ) {
            _distanceTime.value = null
        } else {
            // STOP entries without a point are dropped, while a START with a null point throws.
            getDistanceTime(
                stops.firstOrNull { it.type == DestinationStopType.START }?.point!!,
                stops
                    .filter { it.type == DestinationStopType.STOP && it.point != null }
                    .map { it.point!! },
            )
        }
    }

    /**
     * Each read replaces bookingItem.stops with a filtered copy without DEFAULT stops and STOP
     * stops that have no item.
     */
    val bookingItemm: BookingItem get() {
        bookingItem?.stops =
            bookingItem?.stops?.filter {
                it.type != DestinationStopType.DEFAULT && (it.type != DestinationStopType.STOP || it.item != null)
            }
        return bookingItem!!
    }

    fun init(bookingItem: BookingItem) {
        // The stops list is cast to ArrayList and changed in place, so the caller's booking is
        // modified too.
        this.bookingItem = bookingItem

        // Insert a placeholder stop right after the last STOP, or at index 1 when there is none

        var targetIndex =
            if (bookingItem.stops!!.any { it.type == DestinationStopType.STOP }) {
                // For example, stops [START, STOP, STOP, END] give index 2 + 1 = 3, which puts the
                // placeholder before END.
                this.bookingItem?.stops!!.indexOf(
                    this.bookingItem?.stops!!.lastOrNull { it.type == DestinationStopType.STOP },
                ) + 1
            } else {
                // With no STOP, the placeholder goes right after the first stop, so the list needs
                // at least one entry.
                1
            }

        (this.bookingItem?.stops!! as ArrayList<DestinationStopItem>).add(
            targetIndex,
            DestinationStopItem(type = DestinationStopType.DEFAULT, startDepotSelected = true),
        )

        checkDistanceTime()
    }
}
