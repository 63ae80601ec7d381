/*
 * Supplies an argument-free NavDirections for leaving the destination and time screen. The private
 * constructor leaves only the companion factory.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.destinationtime

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanmenia.app.R

class DestinationTimeFragmentDirections private constructor() {
    companion object {
        fun actionDestinationTimeFragmentToAdditionalInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.destinationTimeFragment)
    }
}
