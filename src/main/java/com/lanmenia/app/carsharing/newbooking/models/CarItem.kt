/*
 * Models the rows of a car booking list: a row's type marks it as a car, a section title or a
 * message, and title and message rows carry their text in carNumber. The companion factories turn
 * server car lists into ordered rows with headings. Rows move between Android components through
 * Parcelable, so the Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. Two computed strings join whichever descriptive fields are present, with separators, for
 * display.
 */
package com.lanmenia.app.carsharing.newbooking.models

import android.os.Parcel
import android.os.Parcelable
import api.model.GeoPoint
import app.strings.translate
import carsharing3.BookableCar
import carsharing3.CarForBooking

data class CarItem(
    var carNumber: String? = null,
    var carName: String? = null,
    var thumbUrl: String? = null,
    var icon: String? = null,
    var type: TYPE? = null,
    var selected: Boolean? = false,
    var carId: Int = -1,
    var gearbox: String? = null,
    var fuelType: String? = null,
    var year: Int? = null,
    var driverPhone: String? = null,
    var driverName: String? = null,
    var carPhone: String? = null,
    var location: GeoPoint? = null,
    var doorControl: Boolean? = null,
    var address: String? = null
) : Parcelable {
    /**
     * Each nullable Int, Boolean or enum field comes after a 0/1 presence flag, and its value is
     * read only when the flag is non-zero. Strings and the GeoPoint are read directly. Adding or
     * moving a field means changing this list and writeToParcel at the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else TYPE.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as GeoPoint?,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carNumber)
        parcel.writeString(carName)
        parcel.writeString(thumbUrl)
        parcel.writeString(icon)
        // The enum is stored by its name and restored with TYPE.valueOf, so the name written here
        // must match an existing constant on read.
        parcel.writeInt(type.let { if (it == null) 0 else 1 })
        if (type != null) {
            parcel.writeString(type!!.name)
        }
        parcel.writeInt(selected.let { if (it == null) 0 else 1 })
        if (selected != null) {
            parcel.writeInt(if (selected!!) 1 else 0)
        }
        // carId has no presence flag because it is non-null; title and message rows keep the
        // default -1.
        parcel.writeInt(carId)
        parcel.writeString(gearbox)
        parcel.writeString(fuelType)
        parcel.writeInt(year.let { if (it == null) 0 else 1 })
        if (year != null) {
            parcel.writeInt(year!!)
        }
        parcel.writeString(driverPhone)
        parcel.writeString(driverName)
        parcel.writeString(carPhone)
        // The reader casts readSerializable back to GeoPoint?, so this relies on GeoPoint being
        // Serializable.
        parcel.writeSerializable(location)
        parcel.writeInt(doorControl.let { if (it == null) 0 else 1 })
        if (doorControl != null) {
            parcel.writeInt(if (doorControl!!) 1 else 0)
        }
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        enum class TYPE {
            CAR,
            TITLE,
            MESSAGE
        }

        /**
         * If any car is exact, the result is a suggested title followed by the exact cars.
         * Otherwise, if any car is inexact, it is that title plus a no-match message. Inexact cars
         * then get their own "other" title. For [exact A, inexact B] the result is title, A,
         * title, B. For [inexact B] it is title, message, title, B. For an empty list, or one
         * whose matching values are neither exact nor inexact, the result is empty.
         */
        fun mapToCarItems(carForBookings: List<CarForBooking>): MutableList<CarItem> {
            val list = mutableListOf<CarItem>()

            if (carForBookings.any { it.matching == "exact" }) {
                list.add(CarItem(carNumber = translate("suggested_vehicles"), type = TYPE.TITLE))
                list.addAll(carForBookings
                    .filter { it.matching == "exact" }
                    .map { CarItem().mapToCarItem(it) })
            } else if (carForBookings.any { it.matching == "inexact" }) {
                list.add(CarItem(carNumber = translate("suggested_vehicles"), type = TYPE.TITLE))
                list.add(
                    CarItem(
                        carNumber = translate("no_vehicles_by_parameters"),
                        type = TYPE.MESSAGE
                    )
                )
            }
            if (carForBookings.any { it.matching == "inexact" }) {
                list.add(CarItem(carNumber = translate("other_vehicles"), type = TYPE.TITLE))
                list.addAll(carForBookings
                    .filter { it.matching == "inexact" }
                    .map { CarItem().mapToCarItem(it) })
            }

            return list
        }

        /**
         * An empty input gives an empty list with no title; otherwise the result is one title
         * followed by every car in input order.
         */
        fun mapListToCarItems(cars: List<BookableCar>): MutableList<CarItem> {
            val list = mutableListOf<CarItem>()

            if (cars.isEmpty()) {
                return list
            } else {
                list.add(CarItem(carNumber = translate("vehicles"), type = TYPE.TITLE))
                list.addAll(cars.map { CarItem().mapToCarItem(it) })
            }

            return list
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CarItem> = object : Parcelable.Creator<CarItem> {
            override fun createFromParcel(parcel: Parcel) = CarItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CarItem?>(size)
        }
    }

    /**
     * Every source car must have an id, since a null id throws here. Mapped rows start unselected.
     */
    private fun mapToCarItem(carForBooking: CarForBooking): CarItem {
        return CarItem(
            carForBooking.number,
            carForBooking.carName,
            carForBooking.profileImage?.thumbUrl,
            carForBooking.icon,
            TYPE.CAR,
            false,
            carForBooking.id!!,
            carForBooking.gearbox,
            carForBooking.fuelType,
            carForBooking.year,
            carForBooking.driver?.phone,
            carForBooking.driver?.name,
            carForBooking.phone,
            carForBooking.position?.point,
            carForBooking.doorControl,
            carForBooking.address
        )
    }

    /**
     * Same field mapping as the CarForBooking overload, applied to BookableCar.
     */
    private fun mapToCarItem(carForBooking: BookableCar): CarItem {
        return CarItem(
            carForBooking.number,
            carForBooking.carName,
            carForBooking.profileImage?.thumbUrl,
            carForBooking.icon,
            TYPE.CAR,
            false,
            carForBooking.id!!,
            carForBooking.gearbox,
            carForBooking.fuelType,
            carForBooking.year,
            carForBooking.driver?.phone,
            carForBooking.driver?.name,
            carForBooking.phone,
            carForBooking.position?.point,
            carForBooking.doorControl,
            carForBooking.address
        )
    }

    /**
     * A separator slot is filled only when its own part is non-empty and some earlier part is
     * non-blank. For example, "AB1", "Golf", 2019, "Diesel", "Manual" gives "AB1 Golf 2019,
     * Diesel, Manual", and without a name it gives "AB1 2019, Diesel, Manual".
     */
    val fullTitle: String get() {
        // Keys 0 to 3 are pre-filled with "", so the lookups in the return never yield null, which
        // would be concatenated as "null".
        val map = mutableMapOf(0 to "", 1 to "", 2 to "", 3 to "")
        val number = if (carNumber.isNullOrEmpty()) {
            ""
        } else {
            carNumber!!
        }
        val name = if (carName.isNullOrEmpty()) {
            ""
        } else {
            if (number.isNotBlank()) {
                map[0] = " "
            }
            carName!!
        }
        // Within this initializer, year still refers to the property; after it, year is the local
        // string.
        val year = if (year != null) {
            if (name.isNotBlank() || number.isNotBlank()) {
                map[1] = " "
            }
            year.toString()
        } else {
            ""
        }
        val fuel = if (fuelType.isNullOrEmpty()) {
            ""
        } else {
            if (year.isNotBlank() || name.isNotBlank() || number.isNotBlank()) {
                map[2] = ", "
            }
            fuelType!!
        }
        val gearbox = if (gearbox.isNullOrEmpty()) {
            ""
        } else {
            if (fuel.isNotBlank() || year.isNotBlank() || name.isNotBlank() || number.isNotBlank()) {
                map[3] = ", "
            }
            gearbox!!
        }
        return number +
                map[0] +
                name +
                map[1] +
                year +
                map[2] +
                fuel +
                map[3] +
                gearbox
    }

    /**
     * Uses the same separator rule as fullTitle without the number, so "Golf", 2019, "Diesel",
     * "Manual" gives "Golf 2019, Diesel, Manual".
     */
    val shortDescription: String get() {
        val map = mutableMapOf(0 to "", 1 to "", 2 to "")
        val name = if (carName.isNullOrEmpty()) {
            ""
        } else {
            carName!!
        }
        val year = if (year != null) {
            if (name.isNotBlank()) {
                map[0] = " "
            }
            year.toString()
        } else {
            ""
        }
        val fuel = if (fuelType.isNullOrEmpty()) {
            ""
        } else {
            if (year.isNotBlank() || name.isNotBlank()) {
                map[1] = ", "
            }
            fuelType!!
        }
        val gearbox = if (gearbox.isNullOrEmpty()) {
            ""
        } else {
            if (fuel.isNotBlank() || year.isNotBlank() || name.isNotBlank()) {
                map[2] = ", "
            }
            gearbox!!
        }
        return name +
                map[0] +
                year +
                map[1] +
                fuel +
                map[2] +
                gearbox
    }
}
