/*
 * Shows a text value with a placeholder fallback and a title row. setPlaceholder must come before
 * setValue, which copies the placeholder into the text when the value is null or empty. Unless the
 * row is disabled, setValue also picks the empty or filled color and shows the placeholder as a
 * title only when a value is present.
 */
package com.lanmenia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding2.IconTextRowBinding
import widget.ext.setColorRes

class RowFieldSimple @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: IconTextRowBinding
    private var placeholder = ""
    private var empty = true

    init {
        binding = IconTextRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setValue(textValue: String?, isDisabled: Boolean?) {
        empty = textValue.isNullOrEmpty()
        binding.text.text = if (empty) placeholder else textValue
        // isDisabled must be non-null. A disabled row only gets its text replaced and keeps its
        // current colors and title.
        if (!isDisabled!!) {
            binding.text.setColorRes(if (empty) R.style.textEmpty else R.style.textFilled)
            binding.titleView.text = placeholder
            updateClearIcon()
        }
    }

    fun showPlaceholder() {
        binding.text.setColorRes(R.style.textInactive)
        setInteractive(false)
        // INVISIBLE keeps the title's space, so the row does not shift.
        binding.titleView.visibility = INVISIBLE
    }

    fun hideContent() {
        binding.iconView.visibility = View.GONE
    }

    fun showContent() {
        binding.iconView.visibility = View.VISIBLE
    }

    fun setPlaceholder(placeholderText: String) {
        placeholder = placeholderText
    }

    private fun setInteractive(interaction: Boolean) {
        binding.text.isEnabled = interaction
        binding.text.isClickable = interaction
        binding.iconView.isEnabled = interaction
        binding.iconView.isClickable = interaction
    }

    private fun updateClearIcon() {
        binding.titleView.visibility = if (empty) View.GONE else View.VISIBLE
    }

}
