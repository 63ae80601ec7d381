package widgets

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat

/**
 * The colour of a colour resource, or of the given attribute in a style resource.
 */
internal fun Context.colorStateListOf(res: Int, @AttrRes styleAttr: Int): ColorStateList? =
    if (resources.getResourceTypeName(res) == "style") obtainStyledAttributes(res, intArrayOf(styleAttr)).run {
        getColorStateList(0).also { recycle() }
    } else ContextCompat.getColorStateList(this, res)

/** Tints the image; a style gives its android:tint. */
class ImageViewColorSetter(private val view: ImageView) {
    fun setColor(res: Int) = ImageViewCompat.setImageTintList(view, view.context.colorStateListOf(res, android.R.attr.tint))
}

/** Colours the text; a style is applied as a text appearance. */
class TextViewColorSetter(private val view: TextView) {
    fun setColor(res: Int) {
        if (view.resources.getResourceTypeName(res) == "style") TextViewCompat.setTextAppearance(view, res)
        else view.setTextColor(ContextCompat.getColorStateList(view.context, res))
    }
}
