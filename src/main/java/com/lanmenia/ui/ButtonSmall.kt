/*
 * Builds a smaller button view from a layout with a frame, an icon and a text view. When created
 * from XML attributes, it starts in the disabled style and installs one click handler on the
 * frame. The style methods then change the background, the text style and the frame's enabled and
 * clickable flags, together with the clickable field that the handler checks before calling the
 * stored listener. A view created without attributes gets neither the starting style nor the
 * handler.
 */
package com.lanmenia.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.databinding2.FrameProgressBinding
import app.ui.snackbar.setViewMargins
import widget.ext.setColorRes

class ButtonSmall @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var binding: FrameProgressBinding = FrameProgressBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var label: String = ""

    var text: String
        get() = label
        @JvmName("assignText") set(value) = setText(value)
    private var clickListener: OnClickListener? = null
    /**
     * Checked by onButtonClick at click time; every style method sets it together with the frame's
     * isEnabled and isClickable.
     */
    private var clickable: Boolean = false

    private val activeFilter = PorterDuffColorFilter(
        context.getColor(R.color.active), PorterDuff.Mode.SRC_IN
    )

    init {

        attrs?.let {
            // Only inflation from XML reaches this; the handler is installed once, and the style
            // methods never replace it.
            setDisabledStyle()
            binding.frameLayout.setOnClickListener { onButtonClick(this@ButtonSmall, it) }
        }
    }

    private fun onButtonClick(button: ButtonSmall, view: View) {
        if (button.clickable) button.clickListener?.onClick()
    }

    fun setPrimaryStyle() {
        binding.frameLayout.background = ContextCompat.getDrawable(context, R.drawable.button_primary)
        binding.cbButton.setColorRes(R.style.smallTextPrimary)
        binding.frameLayout.isEnabled = true
        binding.frameLayout.isClickable = true
        clickable = true
    }

    fun setOutlineStyle() {
        binding.frameLayout.background = ContextCompat.getDrawable(context, R.drawable.button_outline)
        binding.cbButton.setColorRes(R.style.smallTextOutline)
        binding.frameLayout.isEnabled = true
        binding.frameLayout.isClickable = true
        clickable = true
    }

    fun setDisabledStyle() {
        binding.frameLayout.background = ContextCompat.getDrawable(context, R.drawable.button_disabled)
        binding.cbButton.setColorRes(R.style.smallTextDisabled)
        binding.frameLayout.isEnabled = false
        binding.frameLayout.isClickable = false
        clickable = false
    }

    fun setActiveStyle() {
        binding.frameLayout.background = ContextCompat.getDrawable(context, R.drawable.button_active)
        binding.cbButton.setColorRes(R.style.smallTextActive)
        binding.frameLayout.isEnabled = true
        binding.frameLayout.isClickable = true
        clickable = true

        // Only this style sets a tint on the icon; the other styles leave the icon's colour filter
        // as it is.
        binding.icon.colorFilter = activeFilter
    }

    /**
     * Unlike Button, showText defaults to false, so the text is hidden unless asked for; the icon
     * gets margins of 6 on both sides.
     */
    fun setIcon(drawableId: Int, showText: Boolean = false) {
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
        binding.icon.visibility = View.VISIBLE
        binding.cbButton.visibility = if (!showText) View.GONE else View.VISIBLE

        binding.icon.setViewMargins(start = 6f, end = 6f)
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.clickListener = listener
    }

    /**
     * Stores and shows the value as given, blank included; the text property's getter returns it.
     */
    fun setText(s: String) {
        this.label = s
        binding.cbButton.text = s
    }

    /**
     * true keeps the text to one line, cut off with an ellipsis at the end; false allows several
     * lines and clears the ellipsize mode.
     */
    fun setTextOneLineEllipsize(setOneLine: Boolean) {
        binding.cbButton.isSingleLine = setOneLine
        binding.cbButton.ellipsize = if (setOneLine) TextUtils.TruncateAt.END else null
    }

    /**
     * onClick has no default body here, so every implementation must define it.
     */
    interface OnClickListener {
        fun onClick()
    }
}
