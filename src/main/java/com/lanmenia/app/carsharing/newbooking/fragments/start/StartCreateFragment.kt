/*
 * Shows a two-button choice at the start of booking creation, and each button leaves this screen
 * through a navigation action. The view binding lives only between onCreateView and onDestroyView.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanmenia.app.R
import app.navigation.NavBackUtils
import app.strings.translate
import com.lanmenia.ui.Button
import app.databinding.DialogButtonsBinding

class StartCreateFragment : Fragment() {

    /**
     * Null outside the view's lifetime; binding throws a NullPointerException if it is read then.
     */
    private var _binding : DialogButtonsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.apply {
            this.setOutlineStyle()
            text = "view_availability".translate()
            // The ui Button takes its own listener type, whose onClick has no parameters.
            setOnClickListener(object : Button.OnClickListener {
                override fun onClick() {
                    // this@StartCreateFragment is needed because a plain this inside the object
                    // expression would mean the listener.
                    NavBackUtils.popBackStackForFragment(this@StartCreateFragment, R.id.action_startCreateFragment_to_searchDestinationFragment)
                }
            })
        }

        // The cancel button, labelled "skip", takes the destination time route instead of the
        // search route.
        binding.cancelButton.apply {
            this.setPrimaryStyle()
            text = "skip".translate()
            setOnClickListener(object: Button.OnClickListener {
                override fun onClick() {
                    NavBackUtils.popBackStackForFragment(this@StartCreateFragment, R.id.action_startCreateFragment_to_destinationTimeFragment)
                }
            })
        }
    }
}
