/*
 * Shows a confirmation dialog whose title, button texts, styles and behaviour come from arguments
 * that newInstance packs and onViewCreated applies. Results leave the dialog through an optional
 * OnConfirmListener on the instance and through companion LiveData shared by all instances. That
 * LiveData is pulsed to a value and then reset, so observers get a one-shot signal. A flag chooses
 * between a cancel button that only dismisses and a secondary one that reports through
 * cancelEvent. setLoading lets the caller lock the dialog while work runs.
 */
package com.lanmenia.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.databinding2.ConfirmDialogBinding

class ConfirmDialogFragment : DialogFragment() {
    private var listener: OnConfirmListener? = null

    /**
     * Assigned in onCreateView; the public setters throw if they are called before that.
     */
    private lateinit var binding: ConfirmDialogBinding

    fun setCancelText(text: String) {
        binding.cancelButton.text = text
    }

    fun setDescription(description: String?) {
        // Only a non-empty text makes the description view visible; null or empty leaves it as the
        // layout defines it.
        if (description?.isNotEmpty() == true) {
            binding.descriptionText.text = description
            binding.descriptionView.visibility = View.VISIBLE
        }
    }

    fun setOkText(text: String) {
        binding.confirmButton.text = text
    }

    fun setSecondaryCancelText(text: String) {
        binding.secondaryCancelButton.text = text
    }

    fun setListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    /**
     * While loading, both buttons look disabled, the cancel button loses its click handler, and
     * back or outside taps cannot close the dialog. Turning loading off restores them, with the
     * cancel button dismissing. The confirm click handler is unchanged in both cases.
     */
    fun setLoading(show: Boolean) {
        if (show) {
            binding.confirmButton.setDisabledStyle()
            binding.cancelButton.apply {
                setDisabledStyle()
                setOnClickListener(null)
            }
            this.isCancelable = false
        } else {
            binding.confirmButton.setActiveStyle()
            binding.cancelButton.apply {
                setOutlineStyle()
                setOnClickListener(object : com.lanmenia.ui.Button.OnClickListener { override fun onClick() {
                    dismiss()
                } })
            }
            this.isCancelable = true
        }
        binding.progress.visibility = if (!show) View.GONE else View.VISIBLE
    }

    fun setTitle(title: String?) {
        if (title != null) {
            binding.titleText.text = title
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.confirm_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog!!.window!!.attributes.windowAnimations = R.style.windowAnimationStyle
        dialog?.window?.apply {
            setBackgroundDrawable(
                ColorDrawable(
                    resources.getColor(
                        R.color.background,
                        null
                    )
                )
            )
        }

        setTitle(arguments?.getString("dialog_title", null))
        setOkText(arguments?.getString("dialog_ok")!!)
        // The description must be non-null here; the default empty string from newInstance keeps
        // the description hidden.
        setDescription(arguments?.getString("description")!!)
        binding.confirmButton.setOnClickListener(object : com.lanmenia.ui.Button.OnClickListener { override fun onClick() {
            // Setting true and then false reaches active observers as a pulse. Observers that
            // attach later only see false, so a past confirmation is not replayed.
            confirmEvent.value = true
            confirmEvent.value = false
            this@ConfirmDialogFragment.listener?.onConfirm()
            // -1 means no code. For example, a code of 7 sets the shared value to 7 and then back
            // to -1, so getResultLiveData observers receive 7 once.
            if (arguments?.getInt("code_for_confirmation") != -1) {
                confirmationCode.value = arguments?.getInt("code_for_confirmation")
                confirmationCode.value = -1
            }
            // Without auto-dismiss, the dialog stays open and the caller decides when to close it.
            if (arguments?.getBoolean("dialog_auto_dismiss") == true) {
                dismiss()
            }
        } })

        if (arguments?.getBoolean("dialog_is_remove")!!) {
            binding.confirmButton.setActiveStyle()
        } else {
            binding.confirmButton.setPrimaryStyle()
        }

        // The normal cancel button only dismisses. The secondary one signals cancelEvent and
        // dismisses only when auto-dismiss is set.
        if (!arguments?.getBoolean("is_secondary_dialog_ok")!!) {
            binding.cancelButton.visibility = View.VISIBLE
            binding.cancelButton.setOutlineStyle()
            setCancelText(arguments?.getString("dialog_cancel")!!)
            binding.cancelButton.setOnClickListener(object : com.lanmenia.ui.Button.OnClickListener { override fun onClick() {
                dismiss()
            } })
        } else {
            binding.cancelButton.visibility = View.GONE
            binding.secondaryCancelButton.visibility = View.VISIBLE
            binding.secondaryCancelButton.setOutlineStyle()
            setSecondaryCancelText(arguments?.getString("dialog_cancel")!!)
            binding.secondaryCancelButton.setOnClickListener(object : com.lanmenia.ui.Button.OnClickListener { override fun onClick() {
                cancelEvent.value = true
                cancelEvent.value = false
                if (arguments?.getBoolean("dialog_auto_dismiss") == true) {
                    this@ConfirmDialogFragment.dismiss()
                }
            } })
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    companion object {
        /**
         * These are companion fields, so they live for the process and are shared by every dialog:
         * any instance's confirm or cancel reaches every observer.
         */
        val confirmEvent = MutableLiveData<Boolean>()
        val confirmationCode = MutableLiveData<Int>(-1)
        val cancelEvent = MutableLiveData<Boolean>()

        fun getConfirmed() = confirmEvent

        var lastMessage: String = ""

        /** The confirmation code of the dialog last confirmed, then -1. */
        fun getResultLiveData() = confirmationCode

        /**
         * codeForConfirmation must be non-null; pass the default -1 for no code.
         */
        fun newInstance(
            title: String,
            ok: String,
            cancel: String,
            isRemove: Boolean,
            autoDismiss: Boolean = false,
            description: String? = "",
            isSecondaryOk: Boolean = false,
            codeForConfirmation: Int? = -1
        ): ConfirmDialogFragment {
            val frag = ConfirmDialogFragment()
            val bundle = Bundle()
            bundle.putString("dialog_title", title)
            bundle.putString("dialog_ok", ok)
            bundle.putString("dialog_cancel", cancel)
            bundle.putBoolean("dialog_is_remove", isRemove)
            bundle.putBoolean("dialog_auto_dismiss", autoDismiss)
            bundle.putString("description", description)
            bundle.putBoolean("is_secondary_dialog_ok", isSecondaryOk)
            bundle.putInt("code_for_confirmation", codeForConfirmation!!)
            frag.arguments = bundle

            return frag
        }
    }
}
