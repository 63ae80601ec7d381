/*
 * Shows a full-screen, titleless two-button dialog and reports which side was tapped to a listener
 * given through attachListener. The listener lives only in a field, so the caller attaches it
 * after creating the fragment. The style is applied in onCreate, and the window's animation and
 * transparent background are applied in onViewCreated, when dialog is available.
 */
package com.lanmenia.app.dashboard.ui.route.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.BaseTwoColumnBinding
import com.lanmenia.app.R

/**
 * Full-screen confirm/cancel dialog. Without attachListener, as after recreation, either button
 * only closes it.
 */
class WorkPeriodDialogFragment : DialogFragment() {

    interface DialogListener {
        fun onConfirm()
        fun onCancel()
    }

    private lateinit var binding: BaseTwoColumnBinding
    lateinit var listener: DialogListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it runs before the dialog is created, which is why it is
        // called from onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.base_two_column, container, false)
        binding.leftLayout.setOnClickListener { handleCancelClick(it) }
        binding.rightLayout.setOnClickListener { handleConfirmClick(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog and window are read with !!, so this fragment must be shown as a dialog and not
        // embedded as a plain fragment.
        val window = dialog!!.window
        window!!.attributes.windowAnimations = R.style.StandardAnimationX
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun handleConfirmClick(view: View) {
        // The listener is called before dismiss, so it runs while the fragment is still attached.
        if (::listener.isInitialized) listener.onConfirm()
        dismiss()
    }

    private fun handleCancelClick(view: View) {
        if (::listener.isInitialized) listener.onCancel()
        dismiss()
    }

    fun attachListener(listener: DialogListener) {
        this.listener = listener
    }
}
