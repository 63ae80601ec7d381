/*
 * A two-button confirmation dialog. The start button only dismisses it, and the end button passes
 * the stored conversation to the listener and then dismisses it. The show(conversation, listener)
 * overload only stores its two arguments and displays nothing, so callers must call it first and
 * then add the fragment themselves. onCreate applies the no-title style, onCreateView wires both
 * buttons, and onViewCreated sets the window animation and a transparent background once the
 * dialog window exists.
 */
package com.lanmenia.app.dashboard.ui.message

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lanmenia.app.R
import app.conversation.Conversation
import app.databinding.TwoButtonBinding

class ConversationOptionsDialog : DialogFragment() {
    interface OptionsDialogListener {
        fun onOptionSelected(conversation: Conversation)
    }

    /**
     * Set only by show(). A dialog rebuilt without it only dismisses on confirm.
     */
    lateinit var optionsDialogListener: OptionsDialogListener
    private lateinit var binding: TwoButtonBinding
    private lateinit var conversation: Conversation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.two_button, container, false)
        binding.startLayout.setOnClickListener { onCancelClick(it) }
        binding.endLayout.setOnClickListener { onConfirmClick(it) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.attributes.windowAnimations = R.style.FragmentDialogAnimation
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onCancelClick(it: View) {
        dismiss()
    }

    private fun onConfirmClick(it: View) {
        // The isInitialized checks stop an UninitializedPropertyAccessException when the fragment
        // was re-created without show() having run, because neither field is saved to or restored
        // from state.
        if (::optionsDialogListener.isInitialized && ::conversation.isInitialized) {
            optionsDialogListener.onOptionSelected(conversation)
        }
        dismiss()
    }

    fun show(conversation: Conversation, listener: OptionsDialogListener) {
        this.optionsDialogListener = listener
        this.conversation = conversation
    }
}
