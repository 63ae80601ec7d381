/*
 * Hides the soft keyboard and applies window-inset padding to a view. applyInsetsPadding picks the
 * padding from whether the IME is visible and from bottomInsetOnly, and it replaces any padding
 * the target already had. The typealiases at the end give the same object three more names.
 */
package app.analytics

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowInsetsCompat

object WindowInsetsHelper {

    /**
     * Throws if the activity has no android.R.id.content view. Flag 0 asks for the keyboard to be
     * hidden with no extra conditions.
     */
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            activity.findViewById<View>(android.R.id.content)!!.windowToken, 0
        )
    }

    fun applyInsetsPadding(
        insets: WindowInsetsCompat,
        bottomInsetOnly: Boolean,
        target: View,
        padding: Int,
    ) {
        // The padding argument is subtracted only while the IME is visible; in the other branch it
        // has no effect.
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // With the IME shown, bottom padding is imeHeight − navBar.bottom − padding. For example, 800 −
        // 48 − 16 = 736.
        if (imeVisible) {
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            if (bottomInsetOnly) {
                // Left, top and right are set to 0 here, so only the bottom holds the IME-based
                // value.
                target.setPadding(0, 0, 0, imeHeight - navBar.bottom - padding)
            } else {
                target.setPadding(navBar.left, navBar.top, navBar.right, imeHeight - navBar.bottom - padding)
            }
        } else {
            // With bottomInsetOnly, all four sides reset to 0. Otherwise navBar's left, top, right
            // and bottom are applied as they are.
            if (bottomInsetOnly) {
                target.setPadding(0, 0, 0, 0)
            } else {
                target.setPadding(navBar.left, navBar.top, navBar.right, navBar.bottom)
            }
        }
    }
}

/**
 * KeyboardUtils, InsetsUtils and KeyboardHelper all name this same object.
 */
typealias KeyboardUtils = WindowInsetsHelper

typealias InsetsUtils = WindowInsetsHelper

typealias KeyboardHelper = WindowInsetsHelper
