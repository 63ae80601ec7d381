/*
 * Defines a parcelable row model for pick lists, along with the mapping from several record types
 * into these rows. Each mapper in the Factory companion object builds rows and marks as selected
 * the ones whose matching field (id, title, value or cardId) equals that field of a previously
 * chosen item. writeToParcel and CREATOR.createFromParcel write and read the fields in one shared
 * order, so the two must change together. equals and hashCode cover every constructor field,
 * including the mutable key, latLng and selected.
 */
package com.lanmenia.app.fuel.create.itemlist

import android.os.Parcel
import android.os.Parcelable
import client.Client
import com.google.android.gms.maps.model.LatLng
import com.lanmenia.app.fuel.create.itemlist.FuelItemObj.Factory.ItemType
import app.zentador.ZentaDorItem
import app.fuel.types.FuelTypeItem
import api.model.Car
import app.project.ProjectItem
import titledvalues.TitledValueRecord
import java.io.Serializable

/**
 * Unset fields keep their defaults: id is -1, strings are empty, and the nullable fields are null,
 * so a row only carries what its mapper fills in.
 */
data class FuelItemObj(
    var key: String = "",
    val title: String,
    val id : Int = -1,
    val carName: String = "",
    val carNumber: String = "",
    val placeId: String = "",
    var latLng: LatLng? = null,
    val fuelTypeSubtypes: List<Serializable>? = null,
    val value: String = "",
    val cardId: String = "",
    val type: ItemType = ItemType.Default,
    val thumbUrl: String? = null,
    val icon: String? = null,
    var selected: Boolean = false
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only strings, ints, a parcelable and serializables, with
     * no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the exact order that createFromParcel reads back; any insertion or
     * swap must be mirrored there, or later fields are read from the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        writeString(title)
        writeInt(id)
        writeString(carName)
        writeString(carNumber)
        writeString(placeId)
        writeParcelable(latLng, flags)
        // The list is written as a presence flag (1 or 0), then its size and its elements. A
        // two-item list writes 1, 2, a, b; null writes only 0; an empty list writes 1, 0 and is
        // read back as an empty list, not null.
        writeInt(fuelTypeSubtypes?.let { 1 } ?: 0)
        fuelTypeSubtypes?.apply {
            writeInt(size)
            forEach {
                writeSerializable(it)
            }
        }
        writeString(value)
        writeString(cardId)
        // The enum is stored by name and rebuilt with valueOf, which throws
        // IllegalArgumentException for a name that no constant has.
        writeString(type.name)
        writeString(thumbUrl)
        writeString(icon)
        // The boolean is encoded as 1 or 0, and any non-zero value reads back as true.
        writeInt(if (selected) 1 else 0)
    }

    /**
     * Two rows for the same record differ when only their selected flag differs, because selected
     * is compared like every other field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuelItemObj) return false

        if (key != other.key) return false
        if (title != other.title) return false
        if (id != other.id) return false
        if (carName != other.carName) return false
        if (carNumber != other.carNumber) return false
        if (placeId != other.placeId) return false
        if (latLng != other.latLng) return false
        if (fuelTypeSubtypes != other.fuelTypeSubtypes) return false
        if (value != other.value) return false
        if (cardId != other.cardId) return false
        if (type != other.type) return false
        if (thumbUrl != other.thumbUrl) return false
        if (icon != other.icon) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * Combines the same fields as equals with the multiplier 31, hashing null to 0. Changing key,
     * latLng or selected changes the hash, so a row held in a hash-based set or map must not be
     * mutated there.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + carName.hashCode()
        result = 31 * result + carNumber.hashCode()
        result = 31 * result + placeId.hashCode()
        result = 31 * result + (latLng?.hashCode() ?: 0)
        result = 31 * result + (fuelTypeSubtypes?.hashCode() ?: 0)
        result = 31 * result + value.hashCode()
        result = 31 * result + cardId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (thumbUrl?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        return result
    }

    companion object Factory {
        enum class ItemType {
            Car, Address, PaymentCard, Default
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FuelItemObj> {
            // The first two positional arguments are key and title, read in the order
            // writeToParcel wrote them. Every non-null string field is asserted with !!, so a
            // parcel from a different layout fails with a NullPointerException.
            override fun createFromParcel(parcel: Parcel): FuelItemObj {
                return FuelItemObj(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    id = parcel.readInt(),
                    carName = parcel.readString()!!,
                    carNumber = parcel.readString()!!,
                    placeId = parcel.readString()!!,
                    latLng = parcel.readParcelable(FuelItemObj::class.java.classLoader),
                    // a zero flag marks a missing list, otherwise its size and items follow
                    fuelTypeSubtypes = parcel.readInt().let<Int, ArrayList<Serializable>?> { i ->
                        if (i == 0) null
                        else ArrayList<Serializable>().apply {
                            // The size is read once to set the loop bound, and then that many
                            // serializables are read in sequence.
                            for (j in 0 until parcel.readInt()) {
                                add(parcel.readSerializable()!!)
                            }
                        }
                    },
                    value = parcel.readString()!!,
                    cardId = parcel.readString()!!,
                    type = parcel.readString()!!.let(ItemType::valueOf),
                    thumbUrl = parcel.readString(),
                    icon = parcel.readString(),
                    selected = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<FuelItemObj?> {
                return arrayOfNulls(size)
            }
        }

        /** An address suggestion, as the item list builds it from a Places prediction. */
        operator fun invoke(address: String, placeId: String, itemType: ItemType, isSelected: Boolean) =
            FuelItemObj(title = address, placeId = placeId, type = itemType, selected = isSelected)

        /**
         * Uses the car number both as title and as carNumber, and matches selection by id. A car
         * with a null number or id throws at the !!.
         */
        private fun toCarItem(car: Car, selected: FuelItemObj?) =
            FuelItemObj(
                title = car.number!!,
                id = car.id!!,
                carName = car.carName ?: "",
                carNumber = car.number!!,
                type = ItemType.Car,
                thumbUrl = car.profileImage?.thumbUrl,
                icon = car.icon,
                selected = selected?.id == car.id
            )

        /**
         * Matches selection by id. A null selected leaves every row unselected.
         */
        private fun fromFuelTypeRecord(it: Client, selected: FuelItemObj?) : FuelItemObj =
            FuelItemObj(
                title = it.name!!,
                id = it.id!!,
                selected = selected?.id == it.id!!,
            )


        /**
         * Matches selection by title text alone, so duplicate titles in one list are all marked
         * selected.
         */
        private fun fromTitle(it: String, selected: FuelItemObj?) : FuelItemObj =
            FuelItemObj(
                title = it,
                selected = selected?.title == it
            )

        /**
         * Matches selection by cardId, not by id, even though id is also filled in.
         */
        private fun fromPaymentCardRecord(it: ZentaDorItem, selected: FuelItemObj?) : FuelItemObj =
            FuelItemObj(
                title = it.cardName!!,
                id = it!!.id!!,
                cardId = it.cardId!!,
                type = ItemType.PaymentCard,
                selected = selected?.cardId == it.cardId
            )

        /**
         * Carries the subtypes list through unchanged and matches selection by value.
         */
        private fun fromAddressRecord(it: FuelTypeItem, selected: FuelItemObj?) : FuelItemObj =
            FuelItemObj(
                title = it.title!!,
                fuelTypeSubtypes = it.subtypes,
                value = it.value!!,
                selected = selected?.value == it.value,
            )


        /**
         * Matches selection by value, so two records with the same value but different titles are
         * both selected.
         */
        private fun fromTitledValueRecord(it : TitledValueRecord, selected: FuelItemObj?) =
            FuelItemObj(
                title = it.title,
                value = it.value,
                selected = selected?.value == it.value,
            )

        /**
         * Each mapper compares every element against the same selected item on its own terms. For
         * example, with selected id 7 and cars with ids 3 and 7, only the second row has selected
         * true.
         */
        fun mapCarRecords(items: List<Car>, selected: FuelItemObj?) =
             items.map { Factory.toCarItem(it, selected) }

        fun mapFuelTypeRecords(items: List<Client>, selected: FuelItemObj?) =
            items.map { Factory.fromFuelTypeRecord(it, selected) }

        fun mapTitles(items: List<String>, selected: FuelItemObj?) =
            items.map { Factory.fromTitle(it, selected) }

        fun mapPaymentCardRecords(items: List<ZentaDorItem>, selected: FuelItemObj?) =
            items.map { Factory.fromPaymentCardRecord(it, selected) }

        fun mapAddressRecords(items: List<FuelTypeItem>, selected: FuelItemObj?) =
            items.map { Factory.fromAddressRecord(it, selected) }

        fun mapTitledValueRecords(items: List<TitledValueRecord>, selected: FuelItemObj?) =
            items.map { Factory.fromTitledValueRecord(it, selected) }

        /**
         * Callers may omit selected, which defaults to null and yields an unselected row matched
         * by item id.
         */
        fun fromItemRecord(item: ProjectItem, selected: FuelItemObj? = null) =
            FuelItemObj(
                title = item.name,
                id = item.itemId!!,
                selected = selected?.id == item.itemId
            )

        fun mapItemRecords(items: List<ProjectItem>, selected: FuelItemObj?) =
            items.map { Factory.fromItemRecord(it, selected) }
    }
}
