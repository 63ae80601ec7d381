/*
 * Sets an image view's color from a color resource by way of ImageViewColorSetter.
 */
package widget.ext

import android.widget.ImageView
import androidx.annotation.ColorRes
import widgets.ImageViewColorSetter

fun ImageView.setColorRes(@ColorRes colorRes : Int){
    ImageViewColorSetter(this).setColor(colorRes)
}
