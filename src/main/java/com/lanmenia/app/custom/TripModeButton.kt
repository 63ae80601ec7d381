/*
 * A button-like layout for choosing between the work and private trip modes. It inflates an
 * icon-and-text binding, reads its mode from the XML attribute, and shows the matching icon and
 * translated label. setActive then recolours the label, the icon tint and the background for the
 * selected or unselected state. type is only assigned when the view is inflated with attributes,
 * so a view built in code must have type set before setActive is called, or the lateinit access
 * throws.
 */
package com.lanmenia.app.custom

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding.IconTextBinding2
import app.strings.translate
import com.lanmenia.app.R
import widget.ext.setColorRes

class TripModeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    enum class Type(val value: Int) {
        WORK(0), PRIVATE(1);

        companion object {
            fun fromValue(value: Int): Type {
                // first throws NoSuchElementException when no entry matches, for example for a
                // value of 2.
                return entries.first { it.value == value }
            }
        }
    }

    lateinit var type: Type
    var binding: IconTextBinding2
    private val activeFilter: PorterDuffColorFilter
    private val inactiveFilter: PorterDuffColorFilter

    init {
        binding = IconTextBinding2.inflate(LayoutInflater.from(context), this, true)

        // SRC_IN keeps the icon's alpha shape and replaces its colour with the filter colour.
        val mode = PorterDuff.Mode.SRC_IN
        activeFilter = PorterDuffColorFilter(context.getColor(R.color.green_500), mode)
        inactiveFilter = PorterDuffColorFilter(context.getColor(R.color.light_light_light_blue), mode)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TripModeButton, 0, 0)
            // Attribute 0 holds the trip mode type
            if (typedArray.hasValue(0)) {
                type = Type.fromValue(typedArray.getInteger(0, 0))
            } else {
                type = Type.WORK
            }
            typedArray.recycle()

            if (type == Type.WORK) {
                binding.iconView.setImageResource(R.drawable.ic_briefcase)
                binding.text.text = "work".translate()
            } else {
                binding.iconView.setImageResource(R.drawable.ic_home_2)
                binding.text.text = "private".translate()
            }
        }
    }

    fun setActive(active: Boolean) {
        binding.text.setColorRes(if (active) R.style.style_white else R.style.style_on_surface)
        binding.iconView.colorFilter = if (active) activeFilter else inactiveFilter
        if (type == Type.WORK) {
            // The inactive background style is shared by both modes; only the active style
            // differs.
            binding.root.setColorRes(if (active) R.style.style_book_work_active else R.style.style_book_inactive)
        } else {
            binding.root.setColorRes(if (active) R.style.style_book_private_active else R.style.style_book_inactive)
        }
    }
}
