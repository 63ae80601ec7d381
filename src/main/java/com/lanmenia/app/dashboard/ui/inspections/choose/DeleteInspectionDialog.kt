/*
 * A full-screen dialog with no title that offers two tiles. The first tile only closes the dialog.
 * The second tile calls the registered DeleteInspectionDialogListener and then closes the dialog.
 * The host registers the listener through setOnDeleteDialogListener before showing the dialog.
 * After the view exists, the dialog's window gets a zoom animation and a semi-transparent
 * background.
 */
package com.lanmenia.app.dashboard.ui.inspections.choose

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lanmenia.app.R
import app.databinding.TilesBinding

class DeleteInspectionDialog : DialogFragment() {

    private lateinit var binding: TilesBinding
    /**
     * Set through setOnDeleteDialogListener. After recreation it is not set again, and the delete
     * tile then only closes the dialog.
     */
    lateinit var deleteInspectionDialogListener: DeleteInspectionDialogListener

    /**
     * The host implements this callback. Only the second tile calls it, and it runs before the
     * dialog is dismissed.
     */
    interface DeleteInspectionDialogListener {
        fun onDelete()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it sits in onCreate and not in a
        // later callback.
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogFullTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tiles, container, false)

        binding.firstTile.setOnClickListener {
            dismiss()
        }

        binding.secondTile.setOnClickListener {
            // Without this check, a missing listener would throw
            // UninitializedPropertyAccessException; instead the tile falls through to dismiss.
            if (::deleteInspectionDialogListener.isInitialized) deleteInspectionDialogListener.onDelete()
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both settings go on the dialog's window, which exists by the time onViewCreated runs for
        // a shown dialog.
        dialog!!.window!!.attributes.windowAnimations = R.style.DialogZoomAnimation
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    R.color.semiTransparent,
                    null
                )
            )
        )
    }

    fun setOnDeleteDialogListener(listener: DeleteInspectionDialogListener) {
        deleteInspectionDialogListener = listener
    }

}
