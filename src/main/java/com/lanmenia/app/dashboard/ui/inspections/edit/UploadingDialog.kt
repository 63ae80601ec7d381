/*
 * A progress dialog with no controls of its own, so it closes only when code dismisses it. Its
 * style is set in onCreate and its window in onViewCreated, because the window only exists at that
 * point.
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
import app.databinding.ProgressBinding

class UploadingDialog : DialogFragment() {
    private lateinit var binding: ProgressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, so it is set here in onCreate.
        setStyle(STYLE_NO_TITLE, 2132082705)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, 2131558606, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.attributes.windowAnimations = 2132083030
        // The transparent background leaves only the progress layout visible, without the default
        // dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
