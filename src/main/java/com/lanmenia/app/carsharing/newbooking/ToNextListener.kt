/*
 * Callbacks from booking form steps to their host; every method has an empty default, so
 * implementers override only what they need.
 */
package com.lanmenia.app.carsharing.newbooking

import androidx.fragment.app.Fragment

interface ToNextListener {
    fun proceedFurther() {}
    fun formValid(fragment: Fragment, valid: Boolean) {}
    fun formFilled(filed: Boolean) {}
    fun itemSelected() {}
}
