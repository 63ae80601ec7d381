package app.analytics

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.z0_2

object WindowInsetsHelper {

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Takes the window token from the activity's content view. Flags 0 requests no special
        // hide behaviour.
        imm.hideSoftInputFromWindow(
            activity.findViewById<View>(android.R.id.content).windowToken, 0
        )
    }

    fun applyInsetsPadding(
        insets: z0_2,
        bottomInsetOnly: Boolean,
        target: View,
        padding: Int,
    ) {
        val imeVisible = insets.o(z0_2.m_2.a())
        val navBar = insets.f(z0_2.m_2.d())
        // With the IME shown, bottom padding is imeHeight − navBar.d − padding. For example, 800 −
        // 48 − 16 = 736.
        if (imeVisible) {
            val imeHeight = insets.f(z0_2.m_2.a()).d
            if (bottomInsetOnly) {
                target.setPadding(0, 0, 0, imeHeight - navBar.d - padding)
            } else {
                target.setPadding(navBar.a, navBar.b, navBar.c, imeHeight - navBar.d - padding)
            }
        } else {
            // With bottomInsetOnly, all four sides reset to 0. Otherwise navBar's a, b, c and d
            // are applied as they are.
            if (bottomInsetOnly) {
                target.setPadding(0, 0, 0, 0)
            } else {
                target.setPadding(navBar.a, navBar.b, navBar.c, navBar.d)
            }
        }
    }
}
