/*
 * Builds the navigation action from the route screen to the general vehicle select screen,
 * carrying a single boolean flag in its arguments bundle.
 */
package com.lanmenia.app.dashboard.ui.route

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanmenia.app.R

abstract class RouteFragmentDirections {
    private data class ActionNavigationRouteToGeneralVehicleSelectFragment(
        val showRemoveVehicle: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_route_to_generalVehicleSelectFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key has to match the argument name the destination reads; each read of
                // arguments builds a new bundle.
                result.putBoolean("showRemoveVehicle", this.showRemoveVehicle)
                return result
            }
    }

    companion object {
        fun actionToGeneralVehicleSelectFragment(showRemoveVehicle: Boolean): NavDirections =
            ActionNavigationRouteToGeneralVehicleSelectFragment(showRemoveVehicle)
    }
}
