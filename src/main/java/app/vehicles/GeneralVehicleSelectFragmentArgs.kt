/*
 * Reads the optional showRemoveVehicle navigation argument from a Bundle into
 * GeneralVehicleSelectFragmentArgs. A missing key does not throw; fromBundle falls back to true
 * instead, so the flag stays true unless the caller passes false.
 */
package app.vehicles

import androidx.navigation.NavArgs
import android.os.Bundle

data class GeneralVehicleSelectFragmentArgs(
    val showRemoveVehicle: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeneralVehicleSelectFragmentArgs {
            bundle.setClassLoader(GeneralVehicleSelectFragmentArgs::class.java.classLoader)
            val __showRemoveVehicle : Boolean
            if (bundle.containsKey("showRemoveVehicle")) {
                __showRemoveVehicle = bundle.getBoolean("showRemoveVehicle")
            } else {
                __showRemoveVehicle = true
            }
            return GeneralVehicleSelectFragmentArgs(__showRemoveVehicle)
        }
    }
}
