/*
 * A dialog whose only control is a single action button; tapping it closes the dialog. The
 * no-title style is set in onCreate, and the button is wired in onCreateView. The window animation
 * and a transparent background are applied in onViewCreated, once the dialog's window exists.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.AnimatedButtonBinding
import com.lanmenia.ui.Button

class CompleteDialog : DialogFragment() {
    private lateinit var binding: AnimatedButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is built, which is why it sits in
        // onCreate and not in a later callback.
        setStyle(STYLE_NO_TITLE, 2132082705)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, 2131558600, container, false)
        binding.actionButton.setPrimaryStyle()
        binding.actionButton.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                dismiss()
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.attributes.windowAnimations = 2132083030
        // A transparent window background means only the inflated layout is drawn, not the default
        // dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
