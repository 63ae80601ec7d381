package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import app.strings.translate
import com.lanmenia.app.R

class Button
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : com.lanmenia.ui.Button(context, attrs) {
        init {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Button, 0, 0)
            // Index 3 of R.styleable.Button holds a key. The button shows the result of
            // translate on it, not the raw value.
            if (typedArray.hasValue(3)) text = translate("${typedArray.getString(3)}")
            typedArray.recycle()
        }
    }
