/*
 * Shows a full-screen dialog that asks the user to confirm that a damage is fixed or still not
 * fixed, with its texts chosen by Type. Callers set the listener and the type through
 * setOnFixedDialogClickListener before the view is created, because onCreateView reads the type
 * only once. The type is saved and restored through BUNDLE_TYPE, but the listener is not. Tapping
 * tile2 reports the type's boolean to the listener and then closes the dialog, while tapping tile1
 * only closes it.
 */
package com.lanmenia.app.dashboard.ui.inspections.damages

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.TileRowBinding
import app.strings.translate
import com.lanmenia.app.R

class IsFixedDamageDialog: DialogFragment() {
    companion object {
        const val BUNDLE_TYPE = "bundle_type"
    }

    private lateinit var binding: TileRowBinding
    lateinit var listener: FixedDialogListener
    /**
     * Stays FIXED when the setter is never called and no saved state exists.
     */
    private var type: Type = Type.FIXED

    enum class Type(val value: Boolean) {
        FIXED(true),
        NOT_FIXED(false),
        ;
        companion object {
            /**
             * Both booleans have a constant, so first always finds a match, for example false
             * gives NOT_FIXED.
             */
            fun fromBoolean(value: Boolean) = values().first { it.value == value }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_FullScreenDialog)
        // The current type is passed as the fallback, so a bundle without the key keeps the type
        // unchanged.
        savedInstanceState?.let { type = Type.fromBoolean(it.getBoolean(BUNDLE_TYPE, type.value)) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(BUNDLE_TYPE, type.value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tile_row, container, false)

        // Both text pairs are set only here, so a type change made after the view exists does not
        // update the shown texts.
        when(type) {
            Type.FIXED -> {
                binding.tile2.text = translate("fixed")
                binding.tile3.text = translate("is_this_realy_fixed")
            }
            Type.NOT_FIXED -> {
                binding.tile2.text = translate("not_fixed")
                binding.tile3.text = translate("is_this_still_not_fixed")
            }
        }
        binding.tile1.setOnClickListener { dismiss() }
        binding.tile2.setOnClickListener {
            // After recreation listener is not set again, so the tap then only closes the dialog.
            if (::listener.isInitialized) listener.onOk(type.value)
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.attributes.windowAnimations = R.style.Animation_FullScreenDialogTheme
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    /**
     * This must run before the dialog creates its view, or the texts and the reported value come
     * from the old type.
     */
    fun setOnFixedDialogClickListener(listener: FixedDialogListener, isFixed: Boolean) {
        this.listener = listener
        this.type = Type.fromBoolean(isFixed)
    }
    interface FixedDialogListener {
        fun onOk(isFixed: Boolean)
    }
}
