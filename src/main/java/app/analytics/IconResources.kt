/*
 * Maps string or enum codes from the data to drawable resource ids for vehicle, battery,
 * attachment and message-status icons. Every mapping is a pure lookup with a default branch, so
 * null or unknown input still yields an icon. The alias functions at the end forward to the four
 * mappers and add no logic of their own.
 */
package app.analytics

import com.lanmenia.app.R
import com.lanmenia.app.chat.attachment.model.AttachmentItem

/**
 * Has no members of its own; callers use the companion, either as IconResources.x or as
 * IconResources.IconMapper.x.
 */
abstract class IconResources {

    companion object IconMapper {
        /**
         * Matching is exact and case-sensitive. Null and any unlisted type fall to the car icon,
         * and "boat", "ship" and "on-ferry" share one icon. "driver" returns a fixed integer
         * rather than an R.drawable reference.
         */
        fun vehicleIconRes(type: String?): Int = when (type) {
            "box" -> R.drawable.ic_vehicle_box_x24
            "tractor" -> R.drawable.ic_vehicle_tractor_x24
            "radio" -> R.drawable.ic_vehicle_radio_x24
            "loader" -> R.drawable.ic_vehicle_loader_x24
            "golfcart" -> R.drawable.ic_vehicle_golfcart_x24
            "forklift" -> R.drawable.ic_vehicle_forklift_x24
            "stationary" -> R.drawable.ic_vehicle_stationary_x24
            "stationary-crane" -> R.drawable.ic_vehicle_stationary_crane_x24
            "car" -> R.drawable.ic_vehicle_car_x24
            "tram" -> R.drawable.ic_vehicle_tram_x24
            "emergency" -> R.drawable.ic_vehicle_emergency_x24
            "boom-lift" -> R.drawable.ic_vehicle_boom_lift_x24
            "truck-no-trailer" -> R.drawable.ic_vehicle_truck_no_trailer_x24
            "no-icon" -> R.drawable.ic_vehicle_no_image_x24
            "minibus" -> R.drawable.ic_vehicle_minimal_x24
            "elevator" -> R.drawable.ic_vehicle_elevator_x24
            "trailer-freezer" -> R.drawable.ic_vehicle_trailer_freezer_x24
            "excavator" -> R.drawable.ic_vehicle_excavator_x24
            "trailer" -> R.drawable.ic_vehicle_trailer_x24
            "boat", "ship", "on-ferry" -> R.drawable.ic_vehicle_boat_x24
            "paver" -> R.drawable.ic_vehicle_paver_x24
            "animal" -> R.drawable.ic_vehicle_animal_x24
            "trolleybus" -> R.drawable.ic_vehicle_trolleybus_x24
            "bus" -> R.drawable.ic_vehicle_bus_x24
            "roller" -> R.drawable.ic_vehicle_roller_x24
            "cement" -> R.drawable.ic_vehicle_cement_x24
            "person" -> R.drawable.ic_vehicle_person_x24
            "generator" -> R.drawable.ic_vehicle_generator_x24
            "crane" -> R.drawable.ic_vehicle_crane_x24
            "motorbike" -> R.drawable.ic_vehicle_motorbike_x24
            // Driver icon drawable
            "driver" -> 2131231634
            "cistern" -> R.drawable.ic_vehicle_cistern_x24
            "bicycle" -> R.drawable.ic_vehicle_bicycle_x24
            "train-wagon" -> R.drawable.ic_vehicle_train_wagon_x24
            "truck" -> R.drawable.ic_vehicle_truck_x24
            "train" -> R.drawable.ic_vehicle_train_x24
            "bulldozer" -> R.drawable.ic_vehicle_bulldozer_x24
            "truck-heavy" -> R.drawable.ic_vehicle_truck_heavy_x24
            else -> R.drawable.ic_vehicle_car_x24
        }

        /**
         * Only the strings "1" to "5" and "charging" get their own icons; "0", "6", null and any
         * other value get the no-battery icon.
         */
        fun batteryIconRes(level: String?): Int = when (level) {
            "1" -> R.drawable.ic_battery_1_x16
            "2" -> R.drawable.ic_battery_2_x16
            "3" -> R.drawable.ic_battery_3_x16
            "4" -> R.drawable.ic_battery_4_x16
            "5" -> R.drawable.ic_battery_5_x16
            "charging" -> R.drawable.ic_battery_charging_x16
            else -> R.drawable.ic_battery_no_x16
        }

        /**
         * Only LOCATION gets the map icon. Null and every other type get the generic file-type
         * icon.
         */
        fun attachmentIconRes(type: AttachmentItem.TYPE?): Int =
            if (type == AttachmentItem.TYPE.LOCATION) R.drawable.ic_map else R.drawable.ic_filetype

        /**
         * Null and any status other than "read" or "sent" get the single-check icon.
         */
        fun messageStatusIconRes(type: String?): Int = when (type) {
            "read" -> R.drawable.ic_msg_done_all_black_24dp
            "sent" -> R.drawable.ic_msg_sent_black_24dp
            else -> R.drawable.ic_msg_check_black_24dp
        }

        // The names under which callers ask for these icons.
        val mapper get() = this
        /**
         * resIdFor through getIconFromName all return exactly what vehicleIconRes returns for the
         * same argument.
         */
        fun resIdFor(type: String?) = vehicleIconRes(type)
        fun iconRes(type: String?) = vehicleIconRes(type)
        fun getCarIconRes(type: String?) = vehicleIconRes(type)
        fun iconFor(type: String?) = vehicleIconRes(type)
        fun iconResource(type: String?) = vehicleIconRes(type)
        fun mapIcon(type: String?) = vehicleIconRes(type)
        fun getIconResId(type: String?) = vehicleIconRes(type)
        fun getIconFromName(type: String?) = vehicleIconRes(type)
        /**
         * Despite its name, this resolves battery levels, so getIconFromCode("3") gives the
         * level-3 battery icon.
         */
        fun getIconFromCode(level: String?) = batteryIconRes(level)
        fun getAttachmentIcon(type: AttachmentItem.TYPE?) = attachmentIconRes(type)
        /**
         * fileType is ignored and null is passed on, so the result is always the generic file-type
         * icon.
         */
        fun getFileTypeIcon(fileType: String?) = attachmentIconRes(null)
    }
}
