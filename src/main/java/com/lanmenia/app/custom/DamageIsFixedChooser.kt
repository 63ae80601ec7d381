package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import app.common.BaseChooser
import app.strings.translate
import androidx.core.view.isVisible
import com.lanmenia.app.R

class DamageIsFixedChooser @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseChooser(context, attrs) {

    init {
        // Texts are set only when the view is inflated from XML, and each attribute is applied
        // only if present, so either text can be overridden alone.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Chooser, 0, 0)
            // Index 1 holds the positive text, index 0 the negative text
            if (typedArray.hasValue(1)) {
                setPositiveText(translate("${typedArray.getString(1)}"))
            }
            if (typedArray.hasValue(0)) {
                setNegativeText(translate("${typedArray.getString(0)}"))
            }
            typedArray.recycle()
        }
        binding.fixedButton.setIcon(R.drawable.ic_outline_check_24, true)
        binding.notFixedButton.setIcon(R.drawable.ic_outline_check_24, true)
        setFixed(null)
    }

    /** The answer given so far is checked: true the fixed button, false the other, null neither. */
    fun setFixed(fixed: Boolean?) {
        binding.fixedButton.binding.icon.isVisible = fixed == true
        binding.notFixedButton.binding.icon.isVisible = fixed == false
    }
}
