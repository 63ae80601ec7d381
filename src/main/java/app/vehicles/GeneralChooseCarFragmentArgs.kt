/*
 * Reads the required selectedCarId navigation argument from a Bundle into
 * GeneralChooseCarFragmentArgs. fromBundle sets the bundle's class loader before reading. It
 * throws IllegalArgumentException when the key is absent, because this argument has no default
 * value.
 */
package app.vehicles

import androidx.navigation.NavArgs
import android.os.Bundle

data class GeneralChooseCarFragmentArgs(
    val selectedCarId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeneralChooseCarFragmentArgs {
            bundle.setClassLoader(GeneralChooseCarFragmentArgs::class.java.classLoader)
            val __selectedCarId : Int
            if (bundle.containsKey("selectedCarId")) {
                __selectedCarId = bundle.getInt("selectedCarId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedCarId\" is missing and does not have an android:defaultValue")
            }
            return GeneralChooseCarFragmentArgs(__selectedCarId)
        }
    }
}
