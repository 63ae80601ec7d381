/*
 * Provides the navigation action from the available-times screen to the destination-time screen,
 * with no arguments attached.
 */
package com.lanmenia.app.carsharing.newbooking.available_times.fragments.available_times

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanmenia.app.R

class AvailableTimesFragmentDirections private constructor() {
    companion object {
        fun actionAvailableTimesFragmentToDestinationTimeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_availableTimesFragment_to_destinationTimeFragment)
    }
}
