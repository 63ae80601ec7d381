/*
 * Color resource shortcuts for any View; setBackgroundColorRes makes the same call as setColorRes.
 */
package widget.ext

import android.view.View
import androidx.annotation.ColorRes
import views.ViewColorSetter

fun View.setColorRes(@ColorRes colorRes :Int){
    ViewColorSetter(this).setColor(colorRes)
}

fun View.setBackgroundColorRes(@ColorRes colorRes: Int) = setColorRes(colorRes)
