/*
 * Compound view that inflates an icon-and-label binding into itself; setImage stores the given
 * string as the binding's label variable.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.databinding.IconLabelBinding

class ImageTile(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: IconLabelBinding = IconLabelBinding.inflate(
        android.view.LayoutInflater.from(context),
        this,
        true
    )

    fun setImage(imageUrl: String) {
        binding.setLabel(imageUrl)
    }
}
