/*
 * Draws a route stop marker: a start icon for position 0, an end icon for the last stop, and
 * otherwise the stop number in a round outline that is filled once the stop counts as completed.
 * applyStyle is an alias of showPosition.
 */
package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.ImageLabelBinding
import com.lanmenia.app.R

class PlacePositionImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ImageLabelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows the icon and hides the number label.
     */
    private fun setupIconCase(icon: Int) {
        binding.imageView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, icon))
        binding.labelView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
    }

    fun applyStyle(position: Int, isLast: Boolean, showAsCompleted: Boolean) = showPosition(position, isLast, showAsCompleted)

    /**
     * Position 0 wins over isLast, so a lone stop with position 0 and isLast true shows the start
     * icon. Example: position 3, not last, showAsCompleted true gives the label "3" on the filled
     * background.
     */
    fun showPosition(position: Int, isLast: Boolean, showAsCompleted: Boolean) {
        if (position == 0) {
            setupIconCase(R.drawable.ic_baseline_place_start)
        } else {
            if (isLast) {
                setupIconCase(R.drawable.ic_baseline_place_end)
            } else {
                binding.labelView.visibility = View.VISIBLE
                binding.imageView.visibility = View.GONE
                binding.labelView.text = position.toString()
                binding.root.background = ResourcesCompat.getDrawable(binding.root.context.resources, if (showAsCompleted && position != 0 && !isLast) R.drawable.filled_round_primary else R.drawable.outline_round_primary, null)
            }
        }
    }
}
