/*
 * Shows a full-screen, untitled menu for one conversation with three rows: cancel, delete and
 * toggle favorite. The caller passes the conversation and a listener through setup before showing
 * the dialog. onCreateView then copies the favorite flag into the layout and wires the rows, and
 * each row dismisses the dialog. Delete and toggle report the same Conversation object back
 * through the listener.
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
import app.databinding.ItemFavoriteBinding

class MessageOptionsDialog : DialogFragment() {

    interface OptionsDialogListener {
        fun onConversationToggled(conversation: Conversation)
        fun onConversationDelete(conversation: Conversation)
    }

    private lateinit var binding: ItemFavoriteBinding
    private lateinit var conversation: Conversation

    lateinit var optionsDialogListener: OptionsDialogListener

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDeleteClick(view: View) {
        dismiss()
        optionsDialogListener.onConversationDelete(conversation)
    }

    private fun onToggleClick(view: View) {
        // Flips the flag on the shared Conversation instance itself, so the listener and any other
        // holder of it see the new value; a null isFavorite throws here. The listener runs before
        // dismiss here, whereas delete dismisses first.
        conversation.isFavorite = !conversation.isFavorite!!
        optionsDialogListener.onConversationToggled(conversation)
        dismiss()
    }

    fun setup(conversation: Conversation, listener: OptionsDialogListener) {
        this.optionsDialogListener = listener
        this.conversation = conversation
    }

    /**
     * setup() must run before the view is created, since onCreateView reads conversation; a dialog
     * rebuilt by the system without it dismisses itself there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // also dismisses and still yields null, so no content view is built and no row or listener
        // is touched.
        if (!::conversation.isInitialized) return null.also { dismissAllowingStateLoss() }
        binding = DataBindingUtil.inflate(inflater, R.layout.item_favorite, container, false)

        // Read only once; a toggle always closes the dialog, so the layout never has to show a
        // changed flag.
        binding.favorite = conversation.isFavorite

        binding.firstRow.setOnClickListener { onCancelClick(it) }
        binding.secondRow.setOnClickListener { onDeleteClick(it) }
        binding.thirdRow.setOnClickListener { onToggleClick(it) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set animation
        dialog!!.window!!.apply {
            // The window exists by onViewCreated, so the animation and transparent background are
            // applied here rather than in onCreate.
            attributes.windowAnimations = R.style.Animation_Menu
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
