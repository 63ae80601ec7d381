/*
 * A form field of a route, with its name, value, id and kind. It is Parcelable so it can be passed
 * between Android components. writeToParcel and RouteFieldCreator must write and read the four
 * fields in the same order: name, value, id, then type.
 */
package app.dashboard.model

import android.os.Parcel
import android.os.Parcelable

class RouteField(
    var fieldName: String = "",
    var value: String = "",
    var fieldId: Long = -1,
    val type: RouteFieldType = RouteFieldType.Default
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldName)
        dest.writeString(value)
        dest.writeLong(fieldId)
        // The type is stored by its enum name, and valueOf reads it back, so a renamed constant
        // fails to read an old parcel.
        dest.writeString(type.name)
    }
    enum class RouteFieldType(private val code: Int) {
        Default(-1),
        ROUTE_TYPE(0),
        NOTE(1),
        CLIENT(2),
        INVOICE(3),
        DISTANCE_SELECTED(4),
        DISTANCE_CUSTOM(5)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteField> = RouteFieldCreator()
    }
    class RouteFieldCreator : Parcelable.Creator<RouteField> {
        override fun createFromParcel(source: Parcel): RouteField {
            return RouteField(
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                RouteFieldType.valueOf(source.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<RouteField?> {
            return arrayOfNulls(size)
        }
    }


}
