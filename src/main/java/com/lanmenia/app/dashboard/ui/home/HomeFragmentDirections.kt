/*
 * Builds the navigation actions that leave the home screen: one goes to vehicle selection with a
 * showRemoveVehicle flag, and one goes to the link dialog with a link string. The companion offers
 * two primary builders plus three aliases that delegate to them. The action classes are private,
 * so callers only see NavDirections. Each action builds a new Bundle on every read of arguments
 * and compares by its single field.
 */
package com.lanmenia.app.dashboard.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanmenia.app.R

abstract class HomeFragmentDirections {
  companion object factory {
    fun generalVehicleSelect(showRemoveVehicle: Boolean): NavDirections =
        GeneralVehicleSelectAction(showRemoveVehicle)

    fun draroTia(link: String): NavDirections = DraroTiaAction(link)

    /**
     * This function and the two below are aliases: each returns what the builder it calls returns,
     * so an action built either way is equal to one built directly.
     */
    fun actionChangeVehicle(showRemoveVehicle: Boolean) = generalVehicleSelect(showRemoveVehicle)

    fun actionHomeFragmentToCarListFragment(showRemoveVehicle: Boolean) = generalVehicleSelect(showRemoveVehicle)

    fun actionWebView(link: String) = draroTia(link)
  }

  private class GeneralVehicleSelectAction(
    private val showRemoveVehicle: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_generalVehicleSelectFragment

    /**
     * A new Bundle is built on every access, so a caller that changes the returned Bundle does not
     * affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showRemoveVehicle", this.showRemoveVehicle)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing exact classes rather than using an is-check keeps equality symmetric; for
      // example, two actions built with true are equal and have the same hash code.
      if (other == null || this::class != other::class) return false

      other as GeneralVehicleSelectAction

      if (showRemoveVehicle != other.showRemoveVehicle) return false

      return true
    }

    override fun hashCode(): Int {
      var result = showRemoveVehicle.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionNavigationHomeToGeneralVehicleSelectFragment(showRemoveVehicle=${showRemoveVehicle})"
  }

  private class DraroTiaAction(
    private val link: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_draroTiaDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // If this key is renamed, the dialog's argument class must be changed to the same key, or
        // parsing there will not find the link.
        result.putString("link", this.link)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as DraroTiaAction

      if (link != other.link) return false

      return true
    }

    override fun hashCode(): Int {
      var result = link.hashCode()
      return result
    }

    override fun toString(): String = "ActionNavigationHomeToDraroTiaDialogFragment(link=${link})"
  }
}
