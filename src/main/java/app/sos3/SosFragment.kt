/*
 * Shows an SOS card whose button fetches the current location, stores it in the SOS view model and
 * opens a confirmation dialog. Confirmation comes back through the dialog class's shared confirm
 * event, which this fragment accepts only when its own tag is set, and then starts the SOS call
 * with the stored coordinates. After that, the view model's state drives the dialog: idle resets
 * its button, success dismisses it and shows a notice, and timeout shows a countdown.
 */
package app.sos3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.analytics.showSelectionDialog
import app.databinding.CardActionBase
import app.strings.translate
import com.lanmenia.app.dashboard.ui.home.HomeViewModel
import com.lanmenia.app.utils.locus.LocusTracker
import com.lanmenia.ui.ConfirmDialogFragment
import java.util.Date

class SosFragment : Fragment(), ConfirmDialogFragment.OnConfirmListener {
    private var _binding: CardActionBase? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val activityViewModel: SosViewModel by viewModels()
    /**
     * Scoped to the parent fragment so both share one instance, which requires this fragment to be
     * hosted inside another fragment.
     */
    private val homeViewModel: HomeViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Null until the first button click; the state observers update whichever dialog was shown
     * last.
     */
    private var sosDialog: ConfirmDialogFragment? = null

    companion object {
        fun create(): SosFragment = SosFragment()
        fun newInstance() = create()
    }

    private fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg.translate(), Toast.LENGTH_LONG).show()
        // The message is cleared right after it is shown, and the message observer skips null
        // values.
        activityViewModel.clearMessage()
    }

    private fun resetDialog() {
        sosDialog?.apply {
            setOkText("activate_sos".translate())
            setLoading(false)
        }
    }

    private fun closeSosDialog() {
        sosDialog?.dismiss()

        showSelectionDialog(
            "sos_activated".translate(),
            null,
            "close".translate(),
            null,
        )

    }

    private fun showCountdown(seconds: Int) {
        sosDialog?.setLoading(true)
        // The label pads with a single zero, so 5 seconds gives "0:05".
        sosDialog?.setOkText("0:0$seconds")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CardActionBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.text = "sos_button".translate()

        binding.actionButton.setActiveStyle()
        binding.actionButton.text = "activate_sos".translate()

        binding.actionButton.setOnClickListener {
            homeViewModel.loadingDriver(true)
            // The location callback sets the coordinates when a location is present and sets them
            // to null on error. If both are present, the null pair is written last and wins.
            LocusTracker.getCurrentLocation(requireContext()) { result ->
                val loc = result.location
                if (loc != null) {
                    activityViewModel.setLocation(loc.latitude.toFloat(), loc.longitude.toFloat())
                }

                if (result.error != null) {
                    activityViewModel.setLocation(null, null)
                }

                val dialog = ConfirmDialogFragment.newInstance(
                    description = "activate_sos_button".translate(),
                    ok = "activate_sos".translate(),
                    cancel = "close".translate(),
                    isRemove = true,
                    title = ""
                ).apply {
                    setListener(this@SosFragment)
                }

                try {
                    // The tag is set just before showing the dialog, so the confirmEvent observer
                    // below acts only for this fragment's dialog. The observer compares against
                    // this same expression.
                    ConfirmDialogFragment.lastMessage = SosFragment.javaClass.simpleName
                    dialog.show(parentFragmentManager, null)
                } catch (e: IllegalStateException) {
                    // the dialog cannot be shown once the fragment state is saved
                }
                // The dialog is kept even if show threw, so later state updates still target it.
                sosDialog = dialog
            }
        }

        activityViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                // The when covers Idle, Success and Timeout.
                SosViewModel.SosState.Idle -> resetDialog()
                SosViewModel.SosState.Success -> closeSosDialog()
                is SosViewModel.SosState.Timeout -> showCountdown(it.seconds)
            }
        }

        activityViewModel.message.observe(viewLifecycleOwner) {
            if (it != null) showToast(it)
        }

        ConfirmDialogFragment.confirmEvent.observe(viewLifecycleOwner) { drop ->
            if (ConfirmDialogFragment.lastMessage != SosFragment.javaClass.simpleName) return@observe
            // A false event is ignored; only a confirmation starts the SOS call.
            if (drop) {
                val location = activityViewModel.getLocation()
                activityViewModel.executeSos(
                    lat = location.first,
                    lon = location.second,
                    timeStamp = (Date().time / 1000).toInt(),
                )
            }
        }
    }

    override fun onConfirm() {
        val current = activityViewModel.state.value
        // This only refreshes the dialog if the view model is already in Timeout; the SOS call
        // itself is started by the confirmEvent observer.
        if (current is SosViewModel.SosState.Timeout) {
            sosDialog?.apply {
                setOkText("0:0${current.seconds}")
                setLoading(true)
            }
        }
    }
}
