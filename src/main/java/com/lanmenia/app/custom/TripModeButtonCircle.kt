/*
 * A circular variant of the trip mode button. It inflates a three-item binding, picks work or
 * private from the XML attribute, and sets the matching icon as a background along with a
 * translated label. setActive only restyles iconL, choosing a per-mode active style or one shared
 * inactive style. type is set only when attributes are given, so calling setActive on a view built
 * in code throws unless type has been assigned first.
 */
package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.databinding.ThreeItemBinding
import app.strings.translate
import android.view.LayoutInflater
import com.lanmenia.app.R
import widget.ext.setColorRes

class TripModeButtonCircle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    enum class Type(val value: Int) {
        WORK(0), PRIVATE(1);

        companion object {
            fun fromValue(value: Int): Type {
                return values().first { it.value == value }
            }
        }
    }

    lateinit var type: Type
    var binding: ThreeItemBinding

    init {
        binding = ThreeItemBinding.inflate(LayoutInflater.from(context), this, true)

        if (attrs != null) {
            // This reuses the TripModeButton styleable, so both button views read their mode from
            // the same attribute.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TripModeButton, 0, 0)
            // Attribute 0 holds the trip mode type
            if (typedArray.hasValue(0)) {
                type = Type.fromValue(typedArray.getInteger(0, 0))
            } else {
                type = Type.WORK
            }
            if (type == Type.WORK) {
                // The drawable is set as a background rather than an image source, so it fills the
                // view's bounds.
                binding.iconView.setBackgroundResource(R.drawable.ic_briefcase)
                binding.labelView.text = "work".translate()
            } else {
                binding.iconView.setBackgroundResource(R.drawable.ic_home_2)
                binding.labelView.text = "private".translate()
            }
            typedArray.recycle()
        }
    }

    fun setActive(active: Boolean) {
        if (type == Type.WORK) {
            binding.iconL.setColorRes(if (active) R.style.style_book_circle_work_active else R.style.style_book_circle_inactive)
        } else {
            binding.iconL.setColorRes(if (active) R.style.style_book_circle_private_active else R.style.style_book_circle_inactive)
        }
    }
}
