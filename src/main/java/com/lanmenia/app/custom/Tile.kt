/*
 * Reads attribute index 3 of the Button styleable when inflated and, if it is set, shows that
 * string translated as the tile's text.
 */
package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import app.res3.BaseTileView
import app.strings.translate
import com.lanmenia.app.R

class Tile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseTileView(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Button, 0, 0)
        // Attribute 3 holds the tile's text
        if (typedArray.hasValue(3)) {
            val text = typedArray.getString(3)
            setText(text.toString().translate())
        }
        // The typed array has to be recycled once it has been read.
        typedArray.recycle()
    }
}
