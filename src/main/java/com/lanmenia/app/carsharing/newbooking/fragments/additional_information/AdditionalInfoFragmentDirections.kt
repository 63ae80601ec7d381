/*
 * Provides the argument-free navigation action from the additional-info screen to vehicle
 * selection by wrapping its action id in ActionOnlyNavDirections.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.additional_information

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanmenia.app.R

class AdditionalInfoFragmentDirections private constructor() {
  companion object {
    fun actionAdditionalInfoFragmentToVehicleSelectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_additionalInfoFragment_to_vehicleSelectFragment)
  }
}
