/*
 * Builds the NavDirections for moving from the choose-inspections destination to vehicle
 * selection, carrying a showRemoveVehicle flag that defaults to true.
 */
package com.lanmenia.app.dashboard.ui.inspections.choose

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanmenia.app.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class ChooseInspectionsFragmentDirections private constructor() {
  companion object {
    fun actionChooseInspectionsFragmentToVehicleSelectFragment(showRemoveVehicle: Boolean =
        true): NavDirections = ActionChooseInspectionsFragmentToVehicleSelectFragment(showRemoveVehicle)
  }

  private data class ActionChooseInspectionsFragmentToVehicleSelectFragment(
      val showRemoveVehicle: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_chooseInspectionsFragment_to_vehicleSelectFragment

    /**
     * Builds a fresh Bundle on each read, storing the flag under the key "showRemoveVehicle".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("showRemoveVehicle", this.showRemoveVehicle)
      return result
    }
  }
}
