/*
 * Builds the navigation request that leads from the worktime edit screen to the statuses list,
 * carrying the same boolean editMode argument as the add screen's directions.
 */
package com.lanmenia.app.dashboard.ui.worktime.fragments.edit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanmenia.app.R

abstract class EditFragmentDirections private constructor() {
  private data class ToStatusesListAction(
    private val editMode: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_WorktimeEditFragment_to_StatusesListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("editMode", this.editMode)
        return result
      }

    override fun toString(): String = "ActionWorktimeEditFragmentToStatusesListFragment(editMode=$editMode)"
  }

  companion object {
    fun toStatusesList(editMode: Boolean): NavDirections = ToStatusesListAction(editMode)
    /**
     * This is a second name for toStatusesList. Both return equal actions, because the data class
     * compares only editMode.
     */
    fun actionWorktimeTypeFragment(editMode: Boolean): NavDirections = toStatusesList(editMode)
  }
}
