/*
 * Describes a selectable vehicle category for display. It is built from a VehicleType by copying
 * its name, key and optional animation file, and get() hands the key back to callers.
 */
package com.lanmenia.app.carsharing.newbooking.models

import carsharing3.VehicleType

data class CarType(var title: String, var key: String,
                   var animUrl: String? = null,
                   var animFileName: String?=null,
                   var selected: Boolean?=false) {

    fun get(): String {
        return key
    }

    companion object{
        /**
         * Animation fields stay null when the source has no animation file, and selection always
         * starts false.
         */
        fun map(item: VehicleType): CarType {
            return CarType(
                title = item.displayName,
                key = item.key,
                animUrl = item.animationFile?.url,
                animFileName = item.animationFile?.fileName,
                selected = false
            )
        }

        fun mapList(items: List<VehicleType>): List<CarType> {
            return items.map { map(it) }
        }

        /**
         * Known key values; map does not check incoming keys against them.
         */
        const val REGULAR = "regular"
        const val MINI = "mini"
        const val LUXURY = "luxury"
        const val BUS = "bus"
        const val AWD = "awd"
    }
}
