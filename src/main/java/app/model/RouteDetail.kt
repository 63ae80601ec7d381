/*
 * Holds one distance leg's details: its distance, time range, classification, and the addresses
 * and times of the stops on either side. createDetail builds it from the leg item and its
 * neighbours, and the Parcelable members let it travel in a Parcel. writeToParcel and the Parcel
 * constructor must use the same field order and encoding, or every field after a mismatch is read
 * wrongly.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import api.routes.RoutesListItem
import app.analytics.DateUtils
import app.analytics.distanceUnit
import app.analytics.formatDistance
import com.lanmenia.app.app.App

class RouteDetail(
    var distance: Int? = 0,
    val distanceText: String? = "",
    val label: String? = distanceUnit(),
    var type: Route.RouteType? = Route.RouteType.GENERAL,
    val routeId: Long? = 0L,
    val prevAddress: String? = "",
    val prevTime: String? = "",
    val nextAddress: String? = "",
    val nextTime: String? = "",
    val distanceValue: String? = "",
    val explanation: String? = "",
    val isPrivate: Boolean? = false,
    var isActive: Boolean? = false,
    var pointId: Long? = 0L
) : Parcelable {

    /**
     * Reads fields in writeToParcel's order. Each nullable number, enum or flag is preceded by a
     * marker int: 0 means null and nothing more is read, otherwise the value follows. Strings are
     * read directly.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Route.RouteType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: distance 1200 writes 1 then 1200; a null distance writes only 0.
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(distance!!)
        }
        out.writeString(distanceText)
        out.writeString(label)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type!!.name)
        }
        if (routeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(routeId)
        }
        out.writeString(prevAddress)
        out.writeString(prevTime)
        out.writeString(nextAddress)
        out.writeString(nextTime)
        out.writeString(distanceValue)
        out.writeString(explanation)
        if (isPrivate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans travel as ints after the presence marker, 1 for true and 0 for false.
            out.writeInt(if (isPrivate) 1 else 0)
        }
        if (isActive == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isActive!!) 1 else 0)
        }
        if (pointId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(pointId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposed as a static field, which is where Android looks for a Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteDetail> {
            override fun createFromParcel(parcel: Parcel): RouteDetail {
                return RouteDetail(parcel)
            }

            override fun newArray(size: Int): Array<RouteDetail?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * prevAddress may be null for a leg at the start of the list. nextAddress must be
         * non-null, and an item whose id is null counts as no next stop. The leg's distance, start
         * and end must be non-null, and priv must be non-null when private trips are enabled.
         */
        fun createDetail(prevAddress: RoutesListItem?, distance: RoutesListItem,
                         nextAddress: RoutesListItem?): RouteDetail {

            val routeDistance = distance.distance
            val distStr = formatDistance(routeDistance!!, false)
            val label = distanceUnit()
            val totalTimeStr = DateUtils.formatTimeRange(
                distance.start!!,
                distance.end!!
            )
            val routeType = if (!App.getInstance().loginManager.isPrivateTripsEnabled) {
                Route.RouteType.GENERAL
            } else {
                if (distance.priv!!) Route.RouteType.PRIVATE
                else Route.RouteType.WORK
            }
            val routeId = distance.id
            // A missing previous stop gives empty strings, while a missing next stop below gives
            // nulls.
            val prevAddressStr = prevAddress?.place ?: ""
            val prevTimeStr = prevAddress?.let {
                DateUtils.formatTimeRange(
                    it.start!!,
                    it.end!!
                )
            } ?: ""
            // An item without an id stands for "no next stop"
            val nextAddressStr = if (nextAddress!!.id == null) null else nextAddress.place
            val nextTimeStr = if (nextAddress.id == null) {
                null
            } else {
                DateUtils.formatTimeRange(
                        nextAddress.start!!,
                        nextAddress.end!!
                )
            }
            // explanation takes the driver's title, or is empty when no driver is set.
            val explanation = if (distance.driver == null) "" else distance.driver!!.title
            val isPrivate = distance.priv
            // isActive and pointId are not passed, so they keep their defaults.
            return RouteDetail(
                    routeDistance, distStr, label, routeType,
                    routeId, prevAddressStr, prevTimeStr, nextAddressStr,
                    nextTimeStr, totalTimeStr, explanation, isPrivate
            )
        }
    }
}
