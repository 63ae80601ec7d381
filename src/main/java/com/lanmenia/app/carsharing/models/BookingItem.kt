/*
 * BookingItem is a booking record for display, built from server Booking objects by the companion
 * mappers and passed between Android components as a Parcelable. The map functions convert a
 * Booking's car, times, route totals and stops. parseStops lays the stops out as start depot,
 * route stops, then finish depot. writeToParcel and Creator.createFromParcel must stay in the same
 * field order: each nullable non-string field is written as a presence flag (0 for null, 1 for
 * present) followed by its value. deepCopy gives an independent copy by round-tripping through
 * Gson.
 */
package com.lanmenia.app.carsharing.models

import android.os.Parcel
import android.os.Parcelable
import app.analytics.formatValueWithUnit
import app.analytics.parseCalendar
import app.analytics.toCalendar
import carsharing3.Booking
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.lanmenia.app.carsharing.newbooking.models.CarItem
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem
import com.lanmenia.app.carsharing.search.models.AddressItem
import stops.DestinationStopType
import app.strings.translate
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Every field is nullable and has a default, so BookingItem() with no arguments is valid and gets
 * type TITLE.
 */
data class BookingItem(
    var id: Int? = 0,
    var type: Companion.TYPE? = Companion.TYPE.TITLE,
    var title: String? = "",
    var car: CarItem? = null,
    var started: Boolean? = false,
    var finished: Boolean? = false,
    var locked: Boolean? = true,
    var seats: Int? = 0,
    var stops: List<DestinationStopItem>? = mutableListOf(),
    var inProgress:Boolean? = false,
    var progressText:String? = "loading",
    var notes:String? = null,
    var calendarFrom: Calendar? = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault()).apply {
        /**
         * Calendar is lenient by default, so minutes past 59 roll into the next hour: created at
         * 10:50, calendarFrom becomes 11:20, and calendarTo sets the hour to 11 and the minute to
         * 80, which normalises to 12:20.
         */
        this.set(
            Calendar.MINUTE,
            this.get(Calendar.MINUTE) + 30
        )
    },
    var calendarTo: Calendar? = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault()).apply {
        set(
            Calendar.HOUR_OF_DAY,
            this.get(Calendar.HOUR_OF_DAY) + 1
        )
        set(
            Calendar.MINUTE,
            this.get(Calendar.MINUTE) + 30
        )
    },
    var totalDuration:Int? = null,
    var totalDistance:String? = null,
    var overviewPolyline:String? = null,
    ) : Parcelable {

    // Serialising to JSON and parsing it back builds new objects, so the copy's car, stops list
    // and calendars can be changed without touching the source item.
    fun deepCopy(): BookingItem {
        val json = Gson().toJson(this)
        return Gson().fromJson(json, BookingItem::class.java)
    }



    // Any field added, removed or reordered here must be changed in the same position in
    // Creator.createFromParcel, or every later read is misaligned.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For id 5 this writes 1 then 5, and for a null id it writes only 0, which tells the
            // reader to skip the value.
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // The enum is stored by its name so the reader can restore it with TYPE.valueOf.
            type?.let {
                writeInt(1)
                writeString(it.name)
            }
                ?: writeInt(0)
            // Strings take no presence flag because writeString and readString carry null
            // themselves.
            writeString(title)
            car?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            started?.let {
                writeInt(1)
                // A Boolean takes two ints: started = false writes 1, 0, while a null started
                // writes only 0.
                writeInt(if (it) 1 else 0)
            }
                ?: writeInt(0)
            finished?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
                ?: writeInt(0)
            locked?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
                ?: writeInt(0)
            seats?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // The list is written as the flag, the element count and then each stop's own parcel
            // data, so the reader knows how many stops to rebuild.
            stops?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { dest ->
                    dest.writeToParcel(this, flags)
                }
            } ?: kotlin.run { writeInt(0) }
            inProgress?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
            ?: writeInt(0)
            writeString(progressText)
            writeString(notes)
            // Calendars go through Java serialization, which keeps their time zone along with the
            // time.
            writeSerializable(calendarFrom)
            writeSerializable(calendarTo)
            totalDuration?.let {
                writeInt(1)
                writeInt(it)
            }
            ?: run { writeInt(0) }
            writeString(totalDistance)
            writeString(overviewPolyline)

        }
    }

    // Returns 0 because no special objects such as file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingItem> = Creator()

        /**
         * Sets type to ACTIVE or FUTURE from isActive, and passing null for isActive throws. The
         * Booking must have a car with an id and route details with a duration value, because
         * those are read with !!. The times come from the gmt strings, and an empty polyline is
         * stored as null.
         */
        fun map(item: Booking, isActive: Boolean? = false): BookingItem {
            return BookingItem(
                id = item.bookingId,
                type = if (isActive!!) TYPE.ACTIVE else TYPE.FUTURE,
                car = CarItem(
                    item.car?.number,
                    item.car?.carName,
                    item.car?.profileImage?.thumbUrl,
                    item.car?.fuelType,
                    CarItem.Companion.TYPE.CAR,
                    null,
                    item.car?.id!!,
                    item.car?.gearbox,
                    item.car?.color,
                    item.car?.year,
                    item.car?.driver?.phone,
                    item.car?.driver?.name,
                    item.car?.vehicleType,
                    item.car?.position?.point,
                    item.car?.doorControl,
                    item.car?.vin
                ),
                started = item.isStarted ?: false,
                finished = item.isFinished ?: false,
                notes = item.notes,
                calendarFrom = item.start.gmt.parseCalendar(),
                calendarTo = item.end.gmt.parseCalendar(),
                stops = parseStops(item),
                totalDistance = item.routeDetails?.distance?.formatValueWithUnit(),
                totalDuration = item.routeDetails?.duration?.value!!.toInt(),
                overviewPolyline = if (item.routeDetails?.overviewPolyline?.isNotEmpty() == true) item.routeDetails?.overviewPolyline else null
            )
        }

        /**
         * Unlike map, this reads the car id from item.carId and fills only the first nine CarItem
         * arguments. It builds the calendars with toCalendar and uses 0 when the duration is
         * missing. started, finished and locked keep their constructor defaults.
         */
        fun mapHistory(item: Booking): BookingItem {
            return BookingItem(
                id = item.bookingId,
                type = TYPE.HISTORY,
                car = CarItem(
                    item.car?.number,
                    item.car?.carName,
                    item.car?.profileImage?.thumbUrl,
                    item.car?.fuelType,
                    CarItem.Companion.TYPE.CAR,
                    null,
                    item.carId!!,
                    item.car?.gearbox,
                    item.car?.color,
                ),
                notes = item.notes,
                stops = parseStops(item),
                calendarFrom = item.start.toCalendar(),
                calendarTo = item.end.toCalendar(),
                totalDistance = item.routeDetails?.distance?.formatValueWithUnit(),
                totalDuration = item.routeDetails?.duration?.value?.toInt()?:0,
                overviewPolyline = if (item.routeDetails?.overviewPolyline?.isNotEmpty() == true) item.routeDetails?.overviewPolyline else null
            )
        }

        /**
         * Each booking goes through mapHistory, so every result has type HISTORY.
         */
        fun mapHistoryList(items: List<Booking>): List<BookingItem> {
            return items.map { mapHistory(it) }
        }

        /**
         * map is called without isActive, so every item in the result has type FUTURE.
         */
        fun mapList(items: List<Booking>): List<BookingItem> {
            return items.map { booking -> map(booking) }
        }

        // Start depot, then the route's intermediate stops, then the finish depot.
        private fun parseStops(item: Booking):ArrayList<DestinationStopItem>{
            // The result always has at least two entries, the start and finish depots, even when
            // the route has no stops.
            val parsed = arrayListOf<DestinationStopItem>()
            parsed.add(
                DestinationStopItem(
                    title = "start_depot".translate(),
                    address = AddressItem(
                        type = AddressItem.Companion.TYPE.HOME,
                        title = item.base?.name,
                        poi_id = item.base?.id,
                        location = item.base?.depotObject?.center?.let {
                            // A depot without a center gives a null location, but a center whose
                            // lat or lng is null throws.
                            LatLng(
                                it.lat!!.toDouble(),
                                it.lng!!.toDouble()
                            )
                        }
                    ),
                    stopType = DestinationStopType.START
                )
            )

            // Intermediate stops are numbered from 1 through gridPosition, so three route stops
            // get 1, 2 and 3.
            item.routeDetails?.stops?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, dest ->
                parsed.add(
                    DestinationStopItem(
                        title = "stop_destination".translate(),
                        address = AddressItem(
                            title = dest.text,
                            location = dest.point?.point?.let {
                                LatLng(
                                    it.lat!!.toDouble(),
                                    it.lng!!.toDouble()
                                )
                            }
                        ),
                        stopType = DestinationStopType.STOP,
                        gridPosition = index + 1
                    )
                )
            }

            // The finish stop uses the same base depot as the start but is given no title.
            parsed.add(
                DestinationStopItem(
                    address = AddressItem(
                        type = AddressItem.Companion.TYPE.HOME,
                        title = item.base?.name,
                        poi_id = item.base?.id,
                        location = item.base?.depotObject?.center?.let {
                            LatLng(
                                it.lat!!.toDouble(),
                                it.lng!!.toDouble()
                            )
                        }
                    ),
                    stopType = DestinationStopType.FINISH
                )
            )

            return parsed
        }

        /**
         * TITLE is the constructor default, while the mappers produce only ACTIVE, FUTURE or
         * HISTORY.
         */
        enum class TYPE {
            ACTIVE,
            FUTURE,
            HISTORY,
            TITLE
        }
    }

    // Arguments are passed by position, so their order must match both the constructor's parameter
    // order and the order of writes in writeToParcel.
    class Creator : Parcelable.Creator<BookingItem> {
        override fun createFromParcel(parcel: Parcel): BookingItem {
            return BookingItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Companion.TYPE.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CarItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<DestinationStopItem>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(DestinationStopItem.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Calendar?,
                parcel.readSerializable() as Calendar?,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by the framework when it unparcels arrays of BookingItem.
         */
        override fun newArray(size: Int): Array<BookingItem?> {
            return arrayOfNulls(size)
        }
    }
}
