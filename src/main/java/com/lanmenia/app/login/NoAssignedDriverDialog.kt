/*
 * Shows a dialog with a single translated continue button that only dismisses it. The style is set
 * in onCreate, before the dialog exists, and the window is adjusted in onViewCreated, once the
 * dialog and its window are available.
 */
package com.lanmenia.app.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lanmenia.app.R
import com.lanmenia.ui.Button
import app.databinding.FragmentNoAssignedDriverBinding
import app.strings.translate

class NoAssignedDriverDialog : DialogFragment() {
    private lateinit var binding: FragmentNoAssignedDriverBinding

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.WhiteBackgroundDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_assigned_driver, container, false)
        binding.continueButton.apply {
            setPrimaryStyle()
            setText(translate("continue"))
            // Dismissing is the button's only action, and nothing is reported back to the activity
            // that showed the dialog.
            setOnClickListener(object: Button.OnClickListener {
                override fun onClick(){
                    dismiss()
                }
            })
        }
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.apply {
            attributes.windowAnimations = R.style.DialogBottomAnimationFadeInOut
            // The transparent window background leaves the layout's own background as the only one
            // drawn. The animation style controls how the window enters and leaves.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
