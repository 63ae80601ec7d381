/*
 * Builds the navigation action from the route planning screen to the vehicle select screen,
 * carrying one boolean under the key showRemoveVehicle. The private constructor leaves the
 * companion function as the only way to get the action.
 */
package com.lanmenia.app.dashboard.ui.planning

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanmenia.app.R

abstract class RoutePlanningDirections private constructor() {
    private data class ActionNavigationRoutePlanningToGeneralVehicleSelectFragment(
        private val showRemoveVehicle: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_route_planning_to_general_vehicle_select_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built each time arguments is read.
                result.putBoolean("showRemoveVehicle", this.showRemoveVehicle)
                return result
            }
    }

    companion object {
        fun actionToVehicleSelect(showRemoveVehicle: Boolean): NavDirections =
            ActionNavigationRoutePlanningToGeneralVehicleSelectFragment(showRemoveVehicle)
    }
}
