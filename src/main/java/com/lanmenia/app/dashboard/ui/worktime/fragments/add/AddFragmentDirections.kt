/*
 * Builds the navigation request that leads from the worktime add screen to the statuses list,
 * carrying one boolean flag in its argument bundle.
 */
package com.lanmenia.app.dashboard.ui.worktime.fragments.add

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanmenia.app.R

abstract class AddFragmentDirections private constructor() {
  private data class ToStatusesListAction(
    private val editMode: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_WorktimeAddFragment_to_StatusesListFragment

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle, so callers never share one instance, and the
        // flag is stored under the key editMode.
        val result = Bundle()
        result.putBoolean("editMode", this.editMode)
        return result
      }

    override fun toString(): String = "ActionWorktimeAddFragmentToStatusesListFragment(editMode=$editMode)"
  }

  companion object {
    fun toStatusesList(editMode: Boolean): NavDirections = ToStatusesListAction(editMode)
  }
}
