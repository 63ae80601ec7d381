/*
 * Builds NavDirections for the action from the completed-routes list to vehicle selection,
 * carrying one boolean under the key showRemoveVehicle.
 */
package com.lanmenia.app.dashboard.ui.planning.completed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanmenia.app.R

class CompletedRoutesListFragmentDirections private constructor() {
  private data class ActionCompletedRoutesListFragmentToVehicleSelectFragment(
    private val showRemoveVehicle: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_CompletedRoutesListFragment_to_VehicleSelectFragment

    /**
     * A new Bundle is built on every read, so no caller shares one instance with another.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showRemoveVehicle", this.showRemoveVehicle)
        return result
      }
  }

  companion object {
    fun toVehicleSelect(showRemoveVehicle: Boolean): NavDirections =
        ActionCompletedRoutesListFragmentToVehicleSelectFragment(showRemoveVehicle)
  }
}
