/*
 * Runs the signature step of the fuel form and reacts to actions from the FuelFormViewModel it
 * shares with the other form screens. On opening it logs a view event, clears pendingPhoto and
 * collects navigationFlow: a save action uploads the drawn signature, and a navigate action leaves
 * the screen.
 */
package com.lanmenia.app.fuel.create.signature

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.AnalyticsTracker
import app.forms.SignatureFragment
import app.navigation.popBackStackForFragment
import com.lanmenia.app.R
import com.lanmenia.app.fuel.create.FuelFormViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FuelSignatureFragment : SignatureFragment() {

    /**
     * Scoped to the activity, so every fragment of the form sees this same instance and its state.
     */
    private val viewModel: FuelFormViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FUEL_REFILL_SIGNATURE_OPEN_VIEW)
        viewModel.pendingPhoto = null

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again when the view restarts;
            // collectLatest cancels an unfinished handler when a newer action arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationFlow.collectLatest {
                    when (it) {
                        FuelFormViewModel.FormAction.SAVE_SIGNATURE -> {
                            viewModel.uploadSignature(signatureKey(), signatureBitmap())
                        }

                        FuelFormViewModel.FormAction.NAVIGATE_FURTHER -> {
                            popBackStackForFragment(R.id.fuelPicturesFragment)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
