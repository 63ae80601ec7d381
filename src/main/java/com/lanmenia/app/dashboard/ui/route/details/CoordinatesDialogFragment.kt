/*
 * Shows a small dialog for a pair of coordinates and a title, with three tiles that confirm, copy
 * or cancel. The host supplies the listener and the values through setCoordinates. onCreate
 * fetches the clipboard service, onCreateView wires the tiles, and onViewCreated sets the window
 * animation and a transparent background. Every tile dismisses the dialog, and only confirm
 * reports back, passing the three stored strings to the listener unchanged.
 */
package com.lanmenia.app.dashboard.ui.route.details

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
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import app.databinding.TilesBinding3 as TilesBinding

class CoordinatesDialogFragment : DialogFragment() {
    interface CoordinatesListener {
        fun onConfirm(latitude: String, longitude: String, title: String)
    }
    private lateinit var binding: TilesBinding
    /**
     * Nullable because the cast in onCreate allows null; copying then puts nothing on the
     * clipboard but still dismisses.
     */
    private var clipboardManager: ClipboardManager? = null
    /**
     * Empty until setCoordinates runs; these strings are never parsed, only passed on or joined.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    private var title: String = ""
    /**
     * Must be called before the dialog is shown. After recreation it is not called again, and
     * the dialog, without its coordinates, dismisses itself.
     */
    fun setCoordinates(listener: CoordinatesListener, latitude: String, longitude: String, title: String) {
        this.dialogListener = listener
        this.latitude = latitude
        this.longitude = longitude
        this.title = title
    }

    lateinit var dialogListener: CoordinatesListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.UniversalDialogFragmentStyle)
        clipboardManager = App.instance.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An uninitialised listener marks a dialog that never got setCoordinates; returning null
        // gives it no content, and dismissAllowingStateLoss avoids an exception if state is
        // already saved.
        if (!::dialogListener.isInitialized) return null.also { dismissAllowingStateLoss() }
        binding = DataBindingUtil.inflate(inflater, 2131558601, container, false)
        // tileThree confirms, tileTwo copies, tileOne cancels.
        binding.tileThree.setOnClickListener(::onConfirmClicked)
        binding.tileTwo.setOnClickListener(::onCopyClicked)
        binding.tileOne.setOnClickListener(::onCancelClicked)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window settings go here, after the dialog and its window exist.
        dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onConfirmClicked(view: View) {
        if (::dialogListener.isInitialized) dialogListener.onConfirm(this.latitude, this.longitude, this.title)
        // Dismisses whether or not a listener was called.
        dismiss()
    }

    private fun onCopyClicked(view: View) {
        clipboardManager?.setPrimaryClip(
            ClipData.newPlainText("text", "$latitude,$longitude")
        )
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }
}
