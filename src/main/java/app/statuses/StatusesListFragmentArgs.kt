/*
 * Turns the navigation Bundle into a typed args object that holds only the editMode flag.
 */
package app.statuses

import android.os.Bundle
import androidx.navigation.NavArgs

data class StatusesListFragmentArgs(
  val editMode: Boolean,
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): StatusesListFragmentArgs {
      bundle.classLoader = StatusesListFragmentArgs::class.java.classLoader
      val __editMode: Boolean
      if (bundle.containsKey("editMode")) {
        __editMode = bundle.getBoolean("editMode")
      } else {
        // A missing key means edit mode is off.
        __editMode = false
      }
      return StatusesListFragmentArgs(__editMode)
    }
  }
}
