/*
 * Builds an argument-free navigation action from the destination search to the vehicle select
 * destination; only the companion function is usable.
 */
package com.lanmenia.app.carsharing.newbooking.available_times.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanmenia.app.R

class SearchDestinationFragmentDirections private constructor() {
    companion object {
        fun actionSearchDestinationFragmentToVehicleSelectFragmentAT(): NavDirections = ActionOnlyNavDirections(R.id.vehicleSelectFragment_AT)
    }
}
