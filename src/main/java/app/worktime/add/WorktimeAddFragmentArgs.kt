/*
 * Rebuilds the add-worktime screen's navigation arguments from a Bundle. fromBundle sets the class
 * loader first, then reads the required "activities" array and "selectedCalendar" value in turn.
 * An absent key and a stored null are rejected separately, both with IllegalArgumentException.
 */
package app.worktime.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanmenia.app.database.worktime.ActivityEntity
import java.io.Serializable
import java.util.Calendar

data class WorktimeAddFragmentArgs(
    val activities: Array<ActivityEntity>,
    val selectedCalendar: Calendar
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorktimeAddFragmentArgs {
            // ensure correct classloader is set before deserialisation
            bundle.classLoader = WorktimeAddFragmentArgs::class.java.classLoader

            // containsKey only catches a key that is absent; a key present with a null value
            // passes here and is rejected by the elvis throw below.
            if (!bundle.containsKey("activities")) {
                throw IllegalArgumentException("Required argument \"activities\" is missing and does not have an android:defaultValue")
            }

            // Each parcelable element is cast to ActivityEntity, so an element of any other type
            // throws ClassCastException.
            val activities: Array<ActivityEntity> =
                bundle.getParcelableArray("activities")?.map { it as ActivityEntity }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"activities\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("selectedCalendar")) {
                throw IllegalArgumentException("Required argument \"selectedCalendar\" is missing and does not have an android:defaultValue")
            }

            val selectedCalendar: Calendar
            // java.util.Calendar implements Serializable, so this condition is always true and the
            // UnsupportedOperationException branch is not reached.
            if (Parcelable::class.java.isAssignableFrom(Calendar::class.java) || Serializable::class.java.isAssignableFrom(
                    Calendar::class.java
                )
            ) {
                // bundle[...] is Bundle.get through Kotlin's index operator; a stored value that
                // is not a Calendar throws ClassCastException on the cast.
                selectedCalendar = bundle["selectedCalendar"] as Calendar?
                    ?: throw IllegalArgumentException("Argument \"selectedCalendar\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(
                    Calendar::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return WorktimeAddFragmentArgs(activities, selectedCalendar)
        }
    }
}
