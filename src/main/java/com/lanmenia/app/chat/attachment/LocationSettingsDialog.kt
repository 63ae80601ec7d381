/*
 * Shows a two-tile dialog: the second tile notifies the listener through onGSPSettingsClick and
 * then closes, while the first tile only closes. The listener is set through a setter before
 * showing. The window gets a custom animation and a transparent background.
 */
package com.lanmenia.app.chat.attachment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.TwoTilesBinding

class LocationSettingsDialog : DialogFragment() {

    private lateinit var binding: TwoTilesBinding

    /**
     * Public lateinit; the second tile checks isInitialized before calling it.
     */
    lateinit var dialogListener: DialogListener

    /**
     * After recreation it is not set again, and the second tile then only closes the dialog.
     */
    fun setOnDialogItemClickListener(listener: DialogListener) {
        this.dialogListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 2132082705)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, 2131558598, container, false)
        binding.secondTile.setOnClickListener {
            // The listener runs before dismiss, while the dialog is still attached.
            if (::dialogListener.isInitialized) dialogListener.onGSPSettingsClick()
            dismiss()
        }
        binding.firstTile.setOnClickListener {
            // Closes without notifying the listener.
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window exists only once the view is created, so the animation and background are set
        // here.
        dialog!!.window!!.attributes.windowAnimations = 2132083030
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    interface DialogListener {
        fun onGSPSettingsClick()
    }
}
