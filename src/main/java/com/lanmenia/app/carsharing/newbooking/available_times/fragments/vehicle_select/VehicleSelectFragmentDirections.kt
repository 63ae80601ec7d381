/*
 * Builds the navigation action back to the available times screen; with the private constructor,
 * only the companion factory can be used.
 */
package com.lanmenia.app.carsharing.newbooking.available_times.fragments.vehicle_select

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanmenia.app.R

class VehicleSelectFragmentDirections private constructor() {

  companion object {
    fun actionVehicleSelectFragmentATToAvailableTimesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.availableTimesFragment)
  }
}
