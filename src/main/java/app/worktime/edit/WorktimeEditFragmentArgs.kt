/*
 * Rebuilds the worktime edit screen's three navigation arguments from a Bundle. Each argument is
 * required and non-null, so a missing key or a null value throws IllegalArgumentException instead
 * of yielding a partly filled object.
 */
package app.worktime.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanmenia.app.database.worktime.ActivityEntity
import java.io.Serializable
import java.util.Calendar

data class WorktimeEditFragmentArgs(
	val activityEntity: ActivityEntity,
	val activities: Array<ActivityEntity>,
	val selectedCalendar: Calendar
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): WorktimeEditFragmentArgs {
			// The class loader is set before any read so that the bundle can unmarshal the app's
			// own parcelable classes.
			bundle.classLoader = WorktimeEditFragmentArgs::class.java.classLoader
			val __activityEntity : ActivityEntity
			if (bundle.containsKey("activityEntity")) {
				// The type check runs at runtime on the class itself: if ActivityEntity were
				// neither Parcelable nor Serializable, reading would fail with
				// UnsupportedOperationException even with the key present.
				if (Parcelable::class.java.isAssignableFrom(ActivityEntity::class.java) ||
						Serializable::class.java.isAssignableFrom(ActivityEntity::class.java)) {
					__activityEntity = bundle.get("activityEntity") as ActivityEntity?
					                ?: throw IllegalArgumentException("Argument \"activityEntity\" is marked as non-null but was passed a null value.")
				} else {
					throw UnsupportedOperationException(ActivityEntity::class.java.name +
					        " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"activityEntity\" is missing and does not have an android:defaultValue")
			}
			val __activities : Array<ActivityEntity>
			if (bundle.containsKey("activities")) {
				// The array comes back with Parcelable elements, and each one is cast to
				// ActivityEntity, so an element of another type throws ClassCastException.
				__activities = bundle.getParcelableArray("activities")?.map { it as ActivityEntity }?.toTypedArray()
				                ?: throw IllegalArgumentException("Argument \"activities\" is marked as non-null but was passed a null value.")
			} else {
				throw IllegalArgumentException("Required argument \"activities\" is missing and does not have an android:defaultValue")
			}
			val __selectedCalendar : Calendar
			if (bundle.containsKey("selectedCalendar")) {
				// Calendar implements Serializable, so this check always passes and the value is
				// read with get.
				if (Parcelable::class.java.isAssignableFrom(Calendar::class.java) ||
						Serializable::class.java.isAssignableFrom(Calendar::class.java)) {
					__selectedCalendar = bundle.get("selectedCalendar") as Calendar?
					                ?: throw IllegalArgumentException("Argument \"selectedCalendar\" is marked as non-null but was passed a null value.")
				} else {
					throw UnsupportedOperationException(Calendar::class.java.name +
					        " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"selectedCalendar\" is missing and does not have an android:defaultValue")
			}
			return WorktimeEditFragmentArgs(__activityEntity, __activities, __selectedCalendar)
		}
	}
}
