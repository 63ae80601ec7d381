/*
 * Models one typed slot in a booking route: an optional chosen address plus placeholder text, stop
 * index and depot flags. It moves between Android components as a Parcelable. writeToParcel writes
 * id and placeholder text, then a presence flag and value for each nullable field.
 * Creator.createFromParcel reads them back in the same order, so adding or reordering a field
 * means changing both. newStop and newFinish build pre-typed entries.
 */
package com.lanmenia.app.carsharing.newbooking.models

import android.os.Parcel
import android.os.Parcelable
import stops.DestinationStopType
import com.lanmenia.app.carsharing.search.models.AddressItem
import api.model.GeoPoint
import app.strings.translate
import kotlinx.parcelize.parcelableCreator

/**
 * Gives AddressItem's companion a CREATOR through parcelize, so Creator can read the nested
 * address from the same parcel.
 */
private val AddressItem.Companion.CREATOR: Parcelable.Creator<AddressItem> get() = parcelableCreator()

/**
 * id defaults to a fresh random double, so items whose other fields match usually still differ
 * under data-class equality.
 */
data class DestinationStopItem(var id: Double = Math.random(),
                              var placeholderText: String? = "",
                              var item: AddressItem? = null,
                              var type: DestinationStopType? = DestinationStopType.DEFAULT,
                              var depotDisabled: Boolean? = false,
                              var stopIndex: Int?=0,
                              var isStopItem: Boolean? = true,
                              var startDepotSelected: Boolean? = false) : Parcelable {

    // gridPosition becomes stopIndex, and the depot and stop flags keep their defaults.
    constructor(title: String? = "", address: AddressItem?, stopType: DestinationStopType?, gridPosition: Int? = 0) :
        this(placeholderText = title, item = address, type = stopType, stopIndex = gridPosition)

    // Null when there is no address or it lacks latLng. Coordinates are narrowed from double to
    // float.
    val point: GeoPoint? get() {
        item ?: return null
        val latlng = item?.latLng ?: return null
        return GeoPoint().apply {
            latitude = latlng.latitude.toFloat()
            longitude = latlng.longitude.toFloat()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(id)
        parcel.writeString(placeholderText)

        // The address writes itself inline after flag 1, and Creator reads it back at this
        // position.
        if (item == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            item?.writeToParcel(parcel, flags)
        }

        if (type == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // Stored by enum name. The reader's valueOf throws if the name no longer exists in
            // DestinationStopType.
            type?.let { parcel.writeString(it.name) }
        }

        if (depotDisabled == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            // Booleans go out as 1 or 0 after the presence flag, so true is written as 1, 1.
            parcel.writeInt(if (depotDisabled == true) 1 else 0)
        }

        if (stopIndex == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            stopIndex?.let { parcel.writeInt(it) }
        }

        if (isStopItem == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if (isStopItem == true) 1 else 0)
        }

        if (startDepotSelected == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if (startDepotSelected == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DestinationStopItem> = Creator()

        /**
         * Placeholder stop carrying the translated label, with number as its stopIndex and no
         * address yet.
         */
        fun newStop(number: Int): DestinationStopItem {
            return DestinationStopItem(
                    placeholderText = translate("stop_destination"),
                    stopIndex = number,
                    type = DestinationStopType.STOP
            )
        }

        /**
         * Finish entry with a known address and no placeholder text beyond the default.
         */
        fun newFinish(value: AddressItem): DestinationStopItem {
            return DestinationStopItem(
                item = value,
                type = DestinationStopType.FINISH
            )
        }
    }

    class Creator : Parcelable.Creator<DestinationStopItem> {

        // Each nullable value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): DestinationStopItem {
            return DestinationStopItem(
                parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AddressItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DestinationStopType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        /**
         * Used when unparcelling arrays; the slots start null until filled.
         */
        override fun newArray(size: Int): Array<DestinationStopItem?> {
            return arrayOfNulls(size)
        }
    }
}
