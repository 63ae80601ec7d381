/*
 * Builds the navigation from the fuel form screen to the fuel item list. Each companion factory
 * wraps the given viewtype in a private action whose arguments Bundle carries it under the
 * "viewtype" key.
 */
package com.lanmenia.app.fuel.create.form

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanmenia.app.R

class FuelFormFragmentDirections private constructor() {
  private data class ActionFuelFormFragmentToFuelItemListFragment(
    public val viewtype: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fuelFormFragment_to_fuelItemListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("viewtype", this.viewtype)
        return result
      }
  }

  public companion object {
    public fun toFuelItemList(viewtype: String): NavDirections =
        ActionFuelFormFragmentToFuelItemListFragment(viewtype)

    /**
     * Alias of toFuelItemList that yields the same action id and argument.
     */
    public fun actionFuelFormFragmentToFuelEventsListFragment(viewtype: String): NavDirections = toFuelItemList(viewtype)
  }
}
