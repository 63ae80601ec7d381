/*
 * Holds an optional start and end DateTime and makes the pair Parcelable by writing each one to
 * the Parcel as a Serializable and reading both back through CREATOR.
 */
package com.lanmenia.app.carsharing.newbooking.models

import android.os.Parcel
import android.os.Parcelable
import api.model.DateTime

data class DestinationTimeItem(
	var fromDateTime: DateTime? = null,
	var toDateTime: DateTime? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeSerializable(fromDateTime)
		parcel.writeSerializable(toDateTime)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<DestinationTimeItem> {
			override fun createFromParcel(parcel: Parcel): DestinationTimeItem {
				// Reads the values in the same order writeToParcel wrote them, from first and then
				// to; changing the order on either side would swap the two times.
				return DestinationTimeItem(
					parcel.readSerializable() as DateTime?,
					parcel.readSerializable() as DateTime?)
			}

			override fun newArray(size: Int): Array<DestinationTimeItem?> {
				return arrayOfNulls(size)
			}
		}
	}

}
