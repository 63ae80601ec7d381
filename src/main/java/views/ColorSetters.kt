/*
 * Sets a view's background tint from a colour resource, or from a style's backgroundTint; the
 * ViewGroup subclass adds nothing.
 */
package views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import widgets.colorStateListOf

/** Tints the background; a style gives its android:backgroundTint. */
open class ViewColorSetter(private val view: View) {
    fun setColor(res: Int) = ViewCompat.setBackgroundTintList(view, view.context.colorStateListOf(res, android.R.attr.backgroundTint))
}

class ViewGroupColorSetter(view: ViewGroup) : ViewColorSetter(view)
