package com.lanmenia.app.dashboard.ui.drarotia

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.Events.Event
import com.lanmenia.app.R
import app.databinding.ConfirmDialogBinding
import drarotia.args.DraroTiaDialogFragmentArgs
import app.strings.translate

class DraroTiaDialogFragment : DialogFragment() {

    /**
     * Arguments are parsed from the fragment's arguments bundle on first access; "link" is the key
     * DraroTiaAction writes.
     */
    private val viewModel by navArgs<DraroTiaDialogFragmentArgs>()

    private var _binding: ConfirmDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_DialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ConfirmDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so drop the binding to release the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.run {
            window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.semi_transparent_black, null)))
            // Back press and outside taps are ignored, so the dialog closes only through its two
            // buttons.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        binding.descriptionText.text = translate("new_feature_msg")
        binding.confirmButton.run {
            setPrimaryStyle()
            text = translate("open")
            setOnClickListener(object : com.lanmenia.ui.Button.OnClickListener {
                override fun onClick() {
                    AnalyticsTracker().logEvent(Event.FEATURE_ALERT_OPEN)
                    // The link is handed to a Custom Tab as a parsed Uri; the dialog is dismissed
                    // after launching it.
                    CustomTabsIntent.Builder()
                        .build()
                        .launchUrl(
                            requireContext(),
                            Uri.parse(viewModel.link)
                        )

                    dismiss()
                }
            })
        }

        binding.cancelButton.run {
            setOutlineStyle()
            text = translate("close")
            setOnClickListener(object : com.lanmenia.ui.Button.OnClickListener {
                override fun onClick() {
                    AnalyticsTracker().logEvent(Event.FEATURE_ALERT_CANCEL)
                    dismiss()
                }
            })
        }
    }
}
