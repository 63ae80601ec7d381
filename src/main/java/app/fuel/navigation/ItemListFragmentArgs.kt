/*
 * Carries the single required viewtype navigation argument for the item list screen. It offers
 * value equality and a parser that builds it from a Bundle.
 */
package app.fuel.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

class ItemListFragmentArgs(private val viewtype: String) : NavArgs {

    val viewType: String get() {
        return viewtype
    }

    /**
     * Equality and hashCode depend only on viewtype, so two instances holding the same string are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemListFragmentArgs) return false

        if (viewtype != other.viewtype) return false

        return true
    }

    override fun hashCode(): Int {
        return viewtype.hashCode()
    }

    override fun toString(): String {
        return "FuelItemListFragmentArgs(viewtype=$viewtype)"
    }

    companion object ItemListArgsParser {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItemListFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ItemListFragmentArgs::class.java.classLoader
            val viewType: String?
            if (bundle.containsKey("viewtype")) {
                viewType = bundle.getString("viewtype")
                        ?: throw IllegalArgumentException("Argument \"viewtype\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"viewtype\" is missing and does not have an android:defaultValue")
            }

            return ItemListFragmentArgs(viewType)
        }
    }



}
