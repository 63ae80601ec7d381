/*
 * Sets a view group's color from a color resource by way of ViewGroupColorSetter.
 */
package widget.ext

import android.view.ViewGroup
import androidx.annotation.ColorRes
import views.ViewGroupColorSetter

fun ViewGroup.setColorRes(@ColorRes colorRes : Int){
    ViewGroupColorSetter(this).setColor(colorRes)
}
