/*
 * Shows a full-screen, untitled menu with cancel, send-to-all and send-to-selected buttons for
 * starting a new message. Cancel logs an analytics event and closes the dialog. Each send button
 * forwards its choice to the listener when one is set, then closes the dialog. The listener comes
 * from setListener or, if none was set by onCreate, from the hosting fragment or activity.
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
import app.analytics.AnalyticsTracker
import com.lanmenia.app.R
import app.databinding.ThreeColumnLayoutBinding

class NewMessageDialog : DialogFragment() {

    interface NewMessageDialogListener {
        fun onSendToAll()
        fun onSendToSelected()
    }

    private lateinit var binding: ThreeColumnLayoutBinding

    /**
     * Set through setListener, or taken from a hosting fragment or activity that implements it when
     * the dialog is rebuilt; while it is unset the send buttons only dismiss the dialog.
     */
    lateinit var dialogListener: NewMessageDialogListener

    private fun onCancelClick(view: View) {
        // Analytics
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.MESSAGES_NEW_MESSAGE_OPEN_DIALOG_CANCEL)

        // Dismiss the dialog
        dismiss()
    }

    private fun onSendToAllClick(view: View) {
        // The isInitialized check keeps an unset listener from throwing, so the button still
        // closes the dialog.
        if (::dialogListener.isInitialized) dialogListener.onSendToAll()
        dismiss()
    }

    private fun onSendToSelectedClick(view: View) {
        if (::dialogListener.isInitialized) dialogListener.onSendToSelected()
        dismiss()
    }

    fun setListener(listener: NewMessageDialogListener) {
        dialogListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        // The lookup runs only when setListener was not called first. A parent fragment that
        // implements the interface takes priority over the activity, and if neither implements it
        // the field stays unset.
        if (!::dialogListener.isInitialized) {
            (parentFragment as? NewMessageDialogListener ?: activity as? NewMessageDialogListener)
                ?.let { dialogListener = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the DialogFragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.three_column_layout, container, false)
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.sendToAllButton.setOnClickListener { onSendToAllClick(it) }
        binding.sendToSelectedButton.setOnClickListener { onSendToSelectedClick(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set animation
        dialog!!.window!!.apply {
            // The transparent drawable replaces the default dialog background, so only the
            // inflated layout is drawn.
            attributes.windowAnimations = R.style.Animation_Menu
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
