/*
 * Shows the attachment choices as a dialog backed by AddAttachmentViewModel, which the layout
 * receives through data binding. When the view model posts to clicked, the dialog dismisses and
 * passes the value on to DialogListener. Before showing, the caller sets the title, an optional
 * mode that hides some options, and the listener through setters. These are plain fields, not
 * arguments, so they are lost if the fragment is recreated. The dialog is full screen by default,
 * and on Android 15 and later its root is padded by the system bar insets.
 */
package com.lanmenia.app.chat.attachment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.app.App
import app.databinding.AddAttachmentBinding

class AddAttachmentDialog : DialogFragment() {

    private lateinit var viewModel: AddAttachmentViewModel
    /**
     * Set only through setIsFormAttachment and never cleared; the same holds for
     * isInspectionAttachments.
     */
    private var isFormAttachments = false
    private var isInspectionAttachments = false
    private lateinit var binding: AddAttachmentBinding
    /**
     * Public lateinit; the click observer checks isInitialized before calling it.
     */
    lateinit var dialogListener: DialogListener
    /**
     * An empty title leaves the app bar title from the layout in place.
     */
    private var appbarTitle: String = ""

    fun setIsFormAttachment() {
        isFormAttachments = true
    }

    fun setIsInspectionAttachment() {
        isInspectionAttachments = true
    }

    fun setOnDialogItemClickListener(listener: DialogListener) {
        this.dialogListener = listener
    }

    fun setTitle(title: String) {
        appbarTitle = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shown full screen unless the arguments say otherwise
        val fullScreen = arguments?.getBoolean("fullScreen", true) ?: true
        // When the flag is false, setStyle is not called and the dialog keeps the default style.
        if (fullScreen)
            setStyle(STYLE_NORMAL, 2132082704)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, 2131558587, container, false)
        // Scoped to this fragment, so the view model and its clicked value outlive view
        // recreation.
        viewModel = ViewModelProvider(this)[AddAttachmentViewModel::class.java]
        binding.viewModel = viewModel
        binding.appbar.backButton.apply {
            visibility = View.VISIBLE
            setOnClickListener { dismiss() }
        }

        if (appbarTitle.isNotEmpty())
            binding.appbar.setTitle(appbarTitle)

        // The else-if means form mode wins when both modes are set: only location and contact are
        // hidden. Inspection mode also hides file and scanner.
        if (isFormAttachments) {
            binding.locationOption.root.visibility = View.GONE
            binding.contactOption.root.visibility = View.GONE
        } else if (isInspectionAttachments) {
            binding.locationOption.root.visibility = View.GONE
            binding.contactOption.root.visibility = View.GONE
            binding.fileOption.root.visibility = View.GONE
            binding.scannerOption.root.visibility = View.GONE
        }

        // Dismisses before calling the listener, which is not set again after recreation. The view
        // model only ever posts non-null values, so the assertion holds.
        viewModel.clicked.observe(this) {
            dismiss()
            if (::dialogListener.isInitialized) dialogListener.onItemClick(it!!)
        }
        // VANILLA_ICE_CREAM is API 35; on older versions no inset padding is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    left = systemBars.left,
                    top = systemBars.top,
                    right = systemBars.right,
                    bottom = systemBars.bottom
                )
                // The insets are returned unchanged, so child views still receive them.
                insets
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.attributes.windowAnimations = 2132083030
        // setStatusBarColor is deprecated on newer APIs; the color is resolved against the
        // application theme.
        @Suppress("DEPRECATION")
        dialog!!.window!!.setStatusBarColor(
            resources.getColor(
                2131099727,
                App.getInstance().applicationContext.theme
            )
        )
    }

    /**
     * Receives which option was picked, after the dialog has already been dismissed.
     */
    interface DialogListener {
        fun onItemClick(type: AddAttachmentViewModel.CLICKED)
    }

    companion object {
        val BUNDLE_FORM_ATTACHMENT = "form_attachment"
    }
}
