/*
 * Wraps an inflated card layout as a button that shows either an icon or a title, as chosen by
 * setCircleStyle. Enabled state set on this view is passed down to the container and title, and
 * taps on the card are forwarded as this view's own click only while it is enabled.
 */
package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.databinding.ImageCardBinding
import com.lanmenia.app.R
import widget.ext.setColorRes

class CustomButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ImageCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Pass the initial enabled state on to the inner views
        this@CustomButton.isEnabled = isEnabled
        // Taps land on the inner root, so callOnClick re-fires them to reach any listener set on
        // this CustomButton; while disabled they are dropped.
        binding.root.setOnClickListener {
            if (isEnabled) {
                callOnClick()
            }
        }
    }

    /**
     * Circle style shows only the image and rounded style only the title, and the container gets
     * the matching style resource.
     */
    fun setCircleStyle(isCircle: Boolean) {
        if (isCircle) {
            binding.imageView.visibility = View.VISIBLE
            binding.titleView.visibility = View.GONE
        } else {
            binding.imageView.visibility = View.GONE
            binding.titleView.visibility = View.VISIBLE
        }
        binding.container.setColorRes(if (isCircle) R.style.CardView_Circle else R.style.CardView_Rounded)
    }

    /**
     * Returns this so calls can be chained.
     */
    fun setIcon(iconRes: Int): CustomButton {
        binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        return this
    }

    fun withIcon(iconRes: Int) = setIcon(iconRes)

    fun iconOnly(isCircle: Boolean) = setCircleStyle(isCircle)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.container.isEnabled = enabled
        binding.titleView.isEnabled = enabled
    }
}
