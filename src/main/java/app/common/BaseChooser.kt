/*
 * A FrameLayout that inflates the chooser layout into itself and exposes the layout's two buttons
 * through binding, so callers can set their labels. The fixed button carries the positive text and
 * the not-fixed button the negative.
 */
package app.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lanmenia.app.R
import com.lanmenia.ui.ButtonSmall

/**
 * Two exclusive options, the positive one first, as the buttons of the chooser layout.
 */
open class BaseChooser(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    class Buttons(root: View) {
        /**
         * The !! makes construction throw if the layout lacks either button id.
         */
        val fixedButton = root.findViewById<ButtonSmall>(R.id.fixedButton)!!
        val notFixedButton = root.findViewById<ButtonSmall>(R.id.notFixedButton)!!
    }

    /**
     * Inflating with this as parent and attachToRoot true adds the layout's views under this view,
     * where findViewById then finds them.
     */
    val binding = Buttons(LayoutInflater.from(context).inflate(R.layout.chooser, this, true))

    fun setPositiveText(text: String) = binding.fixedButton.setText(text)

    fun setNegativeText(text: String) = binding.notFixedButton.setText(text)
}
