package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.A_2
import app.strings.translate
import app.strings.translateView

/**
 * Only initial text that is not empty is translated here; later text goes through setText below.
 */
class TextViewTranslatable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : A_2(context, attrs, defStyleAttr) {
    init {
        if (text?.isEmpty() == false) {
            translateView(this)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null and empty text both become an empty string and are never translated.
        if (text == null || text.isEmpty()) {
            super.setText("", type)
        } else {
            super.setText(text.toString().translate(), type)
        }
    }
}
