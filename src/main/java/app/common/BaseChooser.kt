package app.common

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * Two exclusive options, the positive one first.
 */
open class BaseChooser(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    private val positive = RadioButton(context).also { addView(it) }

    private val negative = RadioButton(context).also { addView(it) }

    fun setPositiveText(text: String) {
        positive.text = text
    }

    fun setNegativeText(text: String) {
        negative.text = text
    }
}
