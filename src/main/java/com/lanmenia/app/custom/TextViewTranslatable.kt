/*
 * Shows any non-empty text passed through translate(), and turns null or empty text into an empty
 * string; text already present after the superclass constructor reads the layout is handled once
 * by translateText().
 */
package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.strings.translate
import app.strings.translateText

class TextViewTranslatable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        if (text?.isEmpty() == false) {
            translateText()
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (text == null || text.isEmpty()) {
            super.setText("", type)
        } else {
            // toString() drops any spans or styling before the text is translated.
            super.setText(text.toString().translate(), type)
        }
    }
}
