/*
 * Provides two mutually exclusive check rows: the first records a fail and the second a pass, and
 * each choice is reported through a SwitcherListener. Once the first row is checked, the second
 * row refuses changes and calls unableChange. The first row also stops accepting clicks, so only
 * reset() reopens the choice. setState installs the listener and may preset either box without
 * changing clickability.
 */
package com.lanmenia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding2.CheckBoxRowBinding

@Suppress("unused")
open class Switcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var binding: CheckBoxRowBinding =
        CheckBoxRowBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: SwitcherListener? = null

    init {
        binding.secondRow.setOnClickListener {
            // A failed state is final here: instead of switching to pass, the listener is told the
            // change was refused.
            if (binding.firstCheckBox.isChecked) {
                listener?.unableChange()
                return@setOnClickListener
            }
            binding.secondCheckBox.isChecked = true
            binding.firstCheckBox.isChecked = false
            listener?.onPass()
        }
        binding.firstRow.setOnClickListener {
            // Once the row has been made non-clickable, a further click returns early, so onFail
            // is not reported twice.
            if (binding.firstRow.isClickable.not()) return@setOnClickListener
            binding.firstCheckBox.isChecked = true
            binding.secondCheckBox.isChecked = false
            setFailClickable(false)
            listener?.onFail()
        }
    }

    private fun setFailClickable(clickable: Boolean) {
        binding.firstRow.isClickable = clickable
    }

    fun reset() {
        binding.firstCheckBox.isChecked = false
        binding.secondCheckBox.isChecked = false
        // Restoring clickability is what allows a fail to be chosen again after a reset.
        setFailClickable(true)
    }

    /**
     * Sets the same state as a click on the first row, but without calling onFail.
     */
    fun setFailed() {
        binding.firstCheckBox.isChecked = true
        binding.secondCheckBox.isChecked = false
        setFailClickable(false)
    }

    fun setState(
        listener: SwitcherListener,
        failed: Boolean?,
        passed: Boolean?
    ) {
        this.listener = listener
        // A null argument leaves that box unchanged, and the first row's clickability is never
        // touched here, even when failed is true.
        if (failed != null) binding.firstCheckBox.isChecked = failed
        if (passed != null) binding.secondCheckBox.isChecked = passed
    }

    fun setTitle(title: String) {
        binding.firstLabel.text = title
    }

    fun setSubtitle(title: String) {
        binding.secondLabel.text = title
    }

    interface SwitcherListener {
        fun unableChange()
        fun onFail()
        fun onPass()
    }
}
