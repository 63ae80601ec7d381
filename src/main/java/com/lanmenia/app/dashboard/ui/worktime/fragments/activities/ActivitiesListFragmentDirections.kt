/*
 * Builds the navigation actions that lead from the activities list to the add, edit and vehicle
 * select screens. Each private data class pairs a graph action id with an arguments getter, which
 * writes its fields into a new Bundle on every read. The companion factories are the only way to
 * create these objects. The bundle keys, such as "activityEntity" and "showRemoveVehicle", must
 * match the names the target destinations read. WorktimeActivity reads "activityEntity" on the
 * edit screen.
 */
package com.lanmenia.app.dashboard.ui.worktime.fragments.activities

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanmenia.app.R
import com.lanmenia.app.database.worktime.ActivityEntity
import java.io.Serializable
import java.util.Calendar

abstract class ActivitiesListFragmentDirections private constructor() {
  private data class ActionActivitiesListFragmentToWorktimeAddFragment(
    public final val activities: Array<ActivityEntity>,
    public final val selectedCalendar: Calendar
  ) : NavDirections {
    /**
     * This id must exist as an action in the navigation graph, or navigating with these directions
     * fails.
     */
    public override val actionId: Int = R.id.action_activities_list_fragment_to_worktime_add_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray only accepts ActivityEntity arrays because ActivityEntity is a
        // Parcelable type.
        result.putParcelableArray("activities", this.activities)
        // The type check picks the bundle method at runtime. java.util.Calendar implements
        // Serializable but not Parcelable, so the second branch runs and the exception branch is
        // never reached for Calendar.
        if (Parcelable::class.java.isAssignableFrom(Calendar::class.java)) {
          result.putParcelable("selectedCalendar", this.selectedCalendar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Calendar::class.java)) {
          result.putSerializable("selectedCalendar", this.selectedCalendar as Serializable)
        } else {
          throw UnsupportedOperationException(Calendar::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as com.lanmenia.app.dashboard.ui.worktime.fragments.activities.ActivitiesListFragmentDirections.ActionActivitiesListFragmentToWorktimeAddFragment
      if (activities != other.activities) return false
      if (selectedCalendar != other.selectedCalendar) return false

      return true
    }

    public override fun hashCode(): Int {
      // Fields are combined in declaration order with the factor 31. The array is hashed by its
      // contents.
      var result = activities.contentHashCode()
      result = 31 * result + selectedCalendar.hashCode()
      return result
    }
  }

  private data class ActionActivitiesListFragmentToWorktimeEditFragment(
    public final val activityEntity: ActivityEntity,
    public final val activities: Array<ActivityEntity>,
    public final val selectedCalendar: Calendar
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activities_list_fragment_to_worktime_edit_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // ActivityEntity is Parcelable, which the putParcelableArray call below also requires, so
        // the first branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(ActivityEntity::class.java)) {
          result.putParcelable("activityEntity", this.activityEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivityEntity::class.java)) {
          result.putSerializable("activityEntity", this.activityEntity as Serializable)
        } else {
          throw UnsupportedOperationException(ActivityEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putParcelableArray("activities", this.activities)
        if (Parcelable::class.java.isAssignableFrom(Calendar::class.java)) {
          result.putParcelable("selectedCalendar", this.selectedCalendar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Calendar::class.java)) {
          result.putSerializable("selectedCalendar", this.selectedCalendar as Serializable)
        } else {
          throw UnsupportedOperationException(Calendar::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as
          com.lanmenia.app.dashboard.ui.worktime.fragments.activities.ActivitiesListFragmentDirections.ActionActivitiesListFragmentToWorktimeEditFragment
      if (activityEntity != other.activityEntity) return false
      if (activities != other.activities) return false
      if (selectedCalendar != other.selectedCalendar) return false

      return true
    }

    public override fun hashCode(): Int {
      // The hash is built like this: entity hash e, then 31*e plus the content hash of activities,
      // then 31 times that plus the calendar hash.
      var result = activityEntity.hashCode()
      result = 31 * result + activities.contentHashCode()
      result = 31 * result + selectedCalendar.hashCode()
      return result
    }
  }

  private data class ActionActivitiesListFragmentToWorktimeVehicleSelectFragment(
    public final val showRemoveVehicle: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activities_list_fragment_to_worktime_vehicle_select_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A plain boolean goes straight into the bundle, with no type check.
        result.putBoolean("showRemoveVehicle", this.showRemoveVehicle)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as com.lanmenia.app.dashboard.ui.worktime.fragments.activities.ActivitiesListFragmentDirections.ActionActivitiesListFragmentToWorktimeVehicleSelectFragment
      if (showRemoveVehicle != other.showRemoveVehicle) return false

      return true
    }

    /**
     * Boolean.hashCode gives fixed values for true and false, so two instances with the same flag
     * hash alike.
     */
    public override fun hashCode(): Int = showRemoveVehicle.hashCode()
  }

  public companion object {
    /**
     * Opens the add screen with the current activity list and the selected day.
     */
    public fun actionToWorktimeAdd(activities: Array<ActivityEntity>, selectedCalendar: Calendar):
        NavDirections = ActionActivitiesListFragmentToWorktimeAddFragment(activities,
        selectedCalendar)

    /**
     * Opens the edit screen for one entry. This supplies the "activityEntity" argument that
     * WorktimeActivity requires on the edit destination.
     */
    public fun actionToWorktimeEdit(
      activityEntity: ActivityEntity,
      activities: Array<ActivityEntity>,
      selectedCalendar: Calendar
    ): NavDirections = ActionActivitiesListFragmentToWorktimeEditFragment(activityEntity, activities,
        selectedCalendar)

    /**
     * The caller chooses the flag here. When the graph starts directly on vehicle select,
     * WorktimeActivity sets it to false itself.
     */
    public fun actionToVehicleSelect(showRemoveVehicle: Boolean): NavDirections =
        ActionActivitiesListFragmentToWorktimeVehicleSelectFragment(showRemoveVehicle)
  }
}
