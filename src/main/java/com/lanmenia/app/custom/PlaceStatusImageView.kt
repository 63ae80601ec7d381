/*
 * Shows a place or route status as a styled badge: setup picks a background style, a text style
 * and an optional icon through applyStyle, then shows the translated text for a status key. Named
 * statuses and the numeric codes 0 to 4 share one lookup, with the Int overload turning the code
 * into its string first. Any other value throws.
 */
package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.databinding.ItemStatusBinding
import app.strings.translate
import com.lanmenia.app.R
import widget.ext.setColorRes
import widget.ext.setTextStyleRes

class PlaceStatusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ItemStatusBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Converts to a string so numeric codes hit the "0" to "4" cases; setup(7) throws.
     */
    fun setup(status: Int) {
        setup(status = status.toString())
    }

    /**
     * Example: setup(3) picks the planned background, the place_active text style and the travel
     * icon, and shows translate("active_trip"). Codes 2 and 4 reuse the text keys of "started" and
     * "completed" but keep the planned background.
     */
    fun setup(status: String) {
        // Each status sets its style and yields the key of the text shown
        val label = when (status) {
            "started" -> {
                applyStyle(R.style.pending, R.style.place_start, R.drawable.ic_travel)
                "started"
            }
            "not_started" -> {
                applyStyle(R.style.not_started, R.style.place_arrived, null)
                "not_started"
            }
            "completed" -> {
                applyStyle(R.style.completed, R.style.place_completed, R.drawable.ic_flag)
                "completed"
            }
            "loading" -> {
                applyStyle(R.style.active, R.style.place_completed, R.drawable.ic_single_truck)
                "loading"
            }
            "declined" -> {
                applyStyle(R.style.declined, R.style.place_declined, R.drawable.ic_highlight_off)
                "declined"
            }
            "0" -> {
                applyStyle(R.style.planned, R.style.place_start, null)
                "new"
            }
            "1" -> {
                applyStyle(R.style.planned, R.style.place_start, null)
                "planned"
            }
            "2" -> {
                applyStyle(R.style.planned, R.style.place_start, null)
                "started"
            }
            "3" -> {
                applyStyle(R.style.planned, R.style.place_active, R.drawable.ic_travel)
                "active_trip"
            }
            "4" -> {
                applyStyle(R.style.planned, R.style.place_active, R.drawable.ic_flag)
                "completed"
            }
            else -> throw Exception("Wrong route status: $status")
        }
        binding.statusText.text = translate(label)
    }

    /**
     * A null icon hides the icon view; otherwise it is shown and given the drawable, so a badge
     * reused for another status never keeps an old icon visible.
     */
    private fun applyStyle(backgroundStyle: Int, statusTextStyle: Int, iconResId: Int?) {
        binding.root.setColorRes(backgroundStyle)
        binding.statusText.setTextStyleRes(statusTextStyle)
        binding.statusIconCompleted.visibility = if (iconResId != null) VISIBLE else GONE
        iconResId?.let { binding.statusIconCompleted.setImageDrawable(ContextCompat.getDrawable(context, it)) }
    }
}
