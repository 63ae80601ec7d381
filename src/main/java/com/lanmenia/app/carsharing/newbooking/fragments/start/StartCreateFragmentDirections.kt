/*
 * Builds argument-free NavDirections for the two actions that leave the start screen. The private
 * constructor leaves the companion functions as the only way in.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanmenia.app.R

class StartCreateFragmentDirections private constructor() {
  companion object {
    fun actionStartCreateFragmentToDestinationTimeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startCreateFragment_to_destinationTimeFragment)

    fun actionStartCreateFragmentToSearchDestinationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startCreateFragment_to_searchDestinationFragment)
  }
}
