/*
 * Gives navigation a typed entry point from vehicle selection to the overview screen; the private
 * constructor leaves the companion factory, which returns an action without arguments, as the only
 * use.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.vehicle_select

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanmenia.app.R

class VehicleSelectFragmentDirections private constructor() {
  companion object {
    fun actionVehicleSelectFragmentToOverviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vehicleSelectFragment_to_overviewFragment)
  }
}
