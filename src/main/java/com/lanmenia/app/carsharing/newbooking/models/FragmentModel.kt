/*
 * Describes one booking step by its TYPE, position, Fragment and title, all nullable, with type
 * defaulting to DESTINATION_TIME and index to -1.
 */
package com.lanmenia.app.carsharing.newbooking.models

import androidx.fragment.app.Fragment

data class FragmentModel (
    val type: TYPE? = TYPE.DESTINATION_TIME,
	val index: Int? = -1,
    val fragment: Fragment? = null,
    val title: String? = null
) {
	companion object {
		/**
		 * Each step kind also carries a lowercase string value.
		 */
		enum class TYPE (val value: String) {
			DESTINATION_TIME("destination_time"),
			ADDITIONAL_INFORMATION("additional_information"),
			VEHICLE_SELECT("vehicle_select"),
			OVERVIEW("overview")
		}
	}
}
