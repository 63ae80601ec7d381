/*
 * Builds the navigation action to the car chooser, carrying the selected car id. The private
 * constructor leaves the companion factory as the only way to create it.
 */
package com.lanmenia.app.dailyshiftreport

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanmenia.app.R

class DailyShiftReportFragmentDirections private constructor() {
  private data class ActionToChooseCarAction(
    public val selectedCarId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_toChooseCar

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, holding only the car id under "selectedCarId".
        val result = Bundle()
        result.putInt("selectedCarId", this.selectedCarId)
        return result
      }

    public override fun toString(): String =
        "ActionDailyShiftFormFragmentToGeneralChooseCarFragment(selectedCarId=" + selectedCarId + ")"
  }

  public companion object {
    public fun actionToChooseCar(selectedCarId: Int): NavDirections =
        ActionToChooseCarAction(selectedCarId)
  }
}
