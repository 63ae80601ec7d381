/*
 * Shortcuts that apply a color resource or a text appearance style resource to a TextView.
 */
package widget.ext

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import widgets.TextViewColorSetter

fun TextView.setColorRes(@ColorRes colorRes : Int){
    TextViewColorSetter(this).setColor(colorRes)
}

/**
 * Applies the style resource through TextViewCompat.
 */
fun TextView.setTextStyleRes(@StyleRes styleRes: Int) = TextViewCompat.setTextAppearance(this, styleRes)
