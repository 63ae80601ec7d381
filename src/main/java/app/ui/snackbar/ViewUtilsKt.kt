package app.ui.snackbar

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.lanmenia.app.R
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

//region dpToPx
fun Float.dpToPx(resources: Resources): Int {
    // Rounds to the nearest pixel. At density 1.5, 10f becomes 15px.
    return (this * resources.displayMetrics.density).roundToInt()
}

/**
 * Uses the system density, not the view's, and adds 0.5 before truncating to round. At density
 * 2.625, 10dp gives 26.25 + 0.5 = 26.75, which becomes 26px.
 */
fun dpToPxInt(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
//endregion

//region setCheckBoxTint
fun CompoundButton.setCheckBoxTint(context: Context) {
    // ColorStateList uses the first row whose states match, so row order sets precedence. Colors
    // pair with rows by index.
    val states = arrayOf(intArrayOf(R.attr.colorControlActivated), intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
    val colors = intArrayOf(
        ContextCompat.getColor(context, R.color.user_generic_text_color_accent),
        ContextCompat.getColor(context, R.color.user_generic_text_color_accent),
        ContextCompat.getColor(context, R.color.user_generic_hint_color_regular)
    )
    this.buttonTintList = android.content.res.ColorStateList(states, colors)
}
//endregion

//region Snackbar
fun showSnackbar(rootView: View, message: String, error: Boolean = false, hasAction: Boolean = false, actionText: String = "OK") {
    // With an action the snackbar stays until the user dismisses it. Without one it auto-hides
    // after the long duration.
    val length = if (hasAction) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
    val snackbar = Snackbar.make(rootView, message, length)

    if (hasAction) {
        // The empty click handler is still needed, because Snackbar shows the action button only
        // when a listener is set. Tapping it dismisses the snackbar.
        snackbar.setAction(actionText) {
        }
        snackbar.setActionTextColor(ContextCompat.getColor(rootView.context, R.color.snackbar_action_text_color))
    }

    if(!error) {
        snackbar.view.setBackgroundColor(ContextCompat.getColor(rootView.context, R.color.user_generic_background_color_accent))
        snackbar.setTextColor(ContextCompat.getColor(rootView.context, R.color.background))
    } else {
        snackbar.view.setBackgroundColor(ContextCompat.getColor(rootView.context, R.color.user_error_background_color))
        snackbar.setTextColor(ContextCompat.getColor(rootView.context, R.color.background))
    }

    snackbar.show()
}

fun View.showSnackbar(message: String, error: Boolean = false) = showSnackbar(this, message, error)
//endregion

//region formatCalendar
fun Calendar.formatCalendar(format: String, locale: Locale): String {
    // A new formatter is built on every call, so no SimpleDateFormat instance is shared.
    val sdf = SimpleDateFormat(format, locale)
    // Without this, the formatter would use the device default time zone instead of the calendar's
    // own zone.
    sdf.timeZone = this.timeZone
    return sdf.format(Date(this.timeInMillis))
}
//endregion

fun View.setViewMargins(
    start: Float? = null,
    top: Float? = null,
    bottom: Float? = null,
    end: Float? = null
) {
    // Throws ClassCastException if the parent's layout params do not support margins.
    val layoutParam = this.layoutParams as ViewGroup.MarginLayoutParams

    // A null argument leaves that margin as it was.
    start?.let { layoutParam.marginStart = start.dpToPx(context.resources) }
    top?.let { layoutParam.topMargin = top.dpToPx(context.resources) }
    bottom?.let { layoutParam.bottomMargin = bottom.dpToPx(context.resources) }
    end?.let { layoutParam.marginEnd = end.dpToPx(context.resources) }

    // Finally, set the modified LayoutParams back to the view
    this.layoutParams = layoutParam
}
