/*
 * Holds a parcelable address entry with its position, kind and id, and turns depot records into
 * such entries. mapToAddressItems drops depots that have no center, then passes each remaining
 * depot to mapToAddressItem, which makes a HOME entry named after the depot.
 */
package com.lanmenia.app.carsharing.search.models

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize
import api.model.Depot

@Parcelize
data class AddressItem(
    var placeId: String? = null,
    var address: String? = null,
    var country: String? = null,
    var type: TYPE? = TYPE.LOCATION,
    var selected: Boolean? = false,
    var latLng: LatLng? = null,
    var id: Int? = -1
) : Parcelable {

    /**
     * This secondary constructor maps title to address and poi_id to id, and the other fields keep
     * their defaults.
     */
    constructor(title: String?, poi_id: Int? = -1, location: LatLng?, type: TYPE? = TYPE.LOCATION) :
        this(address = title, id = poi_id, latLng = location, type = type)

    companion object {
        enum class TYPE {
            HOME,
            LOCATION
        }

        private fun mapToAddressItem(depot: Depot): AddressItem {
            // The center's lat and lng are asserted non-null before conversion to Double, so a
            // depot whose center lacks either one throws NullPointerException.
            val location = depot.depotObject?.center?.let {
                LatLng(
                    it.lat!!.toDouble(),
                    it.lng!!.toDouble()
                )
            }
            return AddressItem(
                address = depot.name,
                type = TYPE.HOME,
                latLng = location,
                id = depot.id
            )
        }

        fun mapToAddressItems(depots: List<Depot>): List<AddressItem> {
            val addressItems = mutableListOf<AddressItem>()
            // Depots without a center point are left out of the list
            val depotsList = depots.filter { it.depotObject?.center != null }
            depotsList.forEach { depot ->
                addressItems.add(mapToAddressItem(depot))
            }
            return addressItems
        }
    }
}
