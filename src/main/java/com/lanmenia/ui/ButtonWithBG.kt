/*
 * Shows a card with the primary button background and an icon tinted with the primary colour, both
 * set once in init on the inflated card layout; it does no style switching or click handling of
 * its own.
 */
package com.lanmenia.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.databinding2.ButtonCardBinding

class ButtonWithBG @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private val tintFilter = PorterDuffColorFilter(
        context.getColor(R.color.primary), PorterDuff.Mode.SRC_IN
    )

    var binding: ButtonCardBinding = ButtonCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * JvmName avoids a JVM clash with the getBinding() accessor that the binding property already
     * generates.
     */
    @JvmName("bindingOf") fun getBinding() = binding

    init {
        binding.contentLayout.background = ContextCompat.getDrawable(context, R.drawable.button_primary)
        binding.iconView.colorFilter = tintFilter
    }
}
