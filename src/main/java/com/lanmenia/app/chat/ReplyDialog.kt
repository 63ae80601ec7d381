/*
 * Shows a small dialog of actions for one timeline item: the top panel only closes it, the middle
 * panel copies the item's text, and the lower panel hands the item to a delete listener. configure
 * (or setData, which forwards to it) must be called before the view is created, because
 * onCreateView reads isUser and text to decide which panels become visible and clickable. The
 * clipboard service is looked up once in onCreate from the application context. Every action ends
 * by dismissing the dialog.
 */
package com.lanmenia.app.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lanmenia.app.app.App
import app.databinding.FourPanelBinding
import app.timeline.TimelineItem

class ReplyDialog : DialogFragment() {

    private lateinit var binding: FourPanelBinding
    /**
     * Must be non-null by the time the view is created, since onCreateView unwraps it with !!; it
     * defaults to true, so without configure the delete panel is shown.
     */
    private var isUser: Boolean? = true
    /**
     * Defaults to empty, which keeps the copy panel hidden unless configure supplies non-empty
     * text.
     */
    private var text: String? = ""

    private var clipboardManager: ClipboardManager? = null

    /**
     * Checked with isInitialized before use, so a delete click with no listener only closes the
     * dialog.
     */
    lateinit var deleteDialogListener: DeleteListener
    private lateinit var chatItem: TimelineItem

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDeleteClick(view: View) {
        // The listener check also covers chatItem, because configure assigns both together.
        if (::deleteDialogListener.isInitialized) deleteDialogListener.onDelete(chatItem)
        dismiss()
    }

    private fun onCopyClick(view: View) {
        // Only reachable when text is non-empty, since the copy listener is attached only in that
        // case.
        val clip = ClipData.newPlainText("text", text)
        // If the lookup in onCreate returned null, nothing is copied but the dialog still closes.
        clipboardManager?.setPrimaryClip(clip)
        dismiss()
    }

    fun configure(chatItem: TimelineItem, text: String?, isUser: Boolean?, listener: DeleteListener) {
        this.deleteDialogListener = listener
        this.chatItem = chatItem
        this.isUser = isUser
        this.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 2132082705)
        clipboardManager =
            ((App.getInstance().applicationContext).getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, 2131558595, container, false)
        binding.topPanel.setOnClickListener { onCancelClick(it) }
        // When isUser is false, the lower panel keeps its layout visibility and gets no listener.
        if (isUser!!)
            binding.lowerPanel.apply {
                visibility = View.VISIBLE
                setOnClickListener { onDeleteClick(it) }
            }
        // Null and "" both leave the copy panel untouched.
        if (!text.isNullOrEmpty()) {
            binding.middlePanel.apply {
                visibility = View.VISIBLE
                setOnClickListener { onCopyClick(it) }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.attributes.windowAnimations = 2132083030
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface DeleteListener {
        fun onDelete(item: TimelineItem)
    }

    /** The chat screen deletes the chosen item through onChatItemSelected. */
    interface Listener : DeleteListener {
        fun onChatItemSelected(item: TimelineItem)
        /**
         * The default onDelete forwards to onChatItemSelected, so implementers only have to
         * provide onChatItemSelected.
         */
        override fun onDelete(item: TimelineItem) = onChatItemSelected(item)
    }

    /**
     * Same as configure, with identical arguments.
     */
    fun setData(chatItem: TimelineItem, text: String?, isUser: Boolean?, listener: DeleteListener) = configure(chatItem, text, isUser, listener)
}
