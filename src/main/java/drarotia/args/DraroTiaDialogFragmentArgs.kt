/*
 * Rebuilds DraroTiaDialogFragmentArgs from a navigation argument Bundle, requiring a non-null
 * "link" string and throwing IllegalArgumentException when the key is missing or holds null.
 */
package drarotia.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class DraroTiaDialogFragmentArgs(
    val link: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DraroTiaDialogFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = DraroTiaDialogFragmentArgs::class.java.classLoader

            if (!bundle.containsKey("link")) {
                throw IllegalArgumentException(
                    "Required argument \"link\" is missing and does not have an android:defaultValue"
                )
            }

            val link = bundle.getString("link")
                ?: throw IllegalArgumentException(
                    "Argument \"link\" is marked as non-null but was passed a null value."
                )

            return DraroTiaDialogFragmentArgs(link)
        }
    }
}
