package app.shift

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import api.model.GeoPoint
import app.analytics.AnalyticsTracker
import app.databinding.LoadingScreenBinding as WorktimeShiftLoadingBinding
import app.strings.translate
import app.ui.snackbar.showSnackbar
import app.worktime.sync.CounterViewModel
import app.worktime.sync.*
import app.worktime.sync.CounterViewModelFactory
import app.worktime.viewmodel.WorkTimeViewModel
import app.worktime.viewmodel.WorkTimeViewModelFactory
import com.lanmenia.app.app.App
import com.lanmenia.app.utils.locus.LocusTracker
import com.lanmenia.ui.ConfirmDialogFragment

/**
 * Holds two view models created in onViewCreated; the end-shift flow runs from the button through
 * the confirm dialog, a location request and finally CounterViewModel.stopActivity.
 */
class ShiftFragment : WorktimeFragment() {
    /**
     * Assigned in onViewCreated before initObservables runs, so observers and click handlers can
     * use it without a null check.
     */
    private lateinit var viewModel : CounterViewModel
    private lateinit var activitiesViewModel : WorkTimeViewModel

    private fun setupEndShiftButton() {
        getBinding<WorktimeShiftLoadingBinding>().statusView.endShiftButton.setOnClickListener {
            val d = ConfirmDialogFragment.newInstance(
                translate("end_shift_msg"),
                translate("end_shift"),
                translate("continue_shift"),
                true,
                true
            )
            // If show throws IllegalStateException, the dialog is still stored, so shiftDialog is
            // set either way.
            shiftDialog = try {
                // remember which screen opened the dialog
                ConfirmDialogFragment.lastMessage = this@ShiftFragment.javaClass.simpleName
                d.show(parentFragmentManager, null)
                d
            } catch (e: IllegalStateException) {
                d
            }
        }
        // Tracking is switched on when the listener is installed, not when the button is tapped;
        // onDestroy switches it off again.
        LocusTracker.setTracking(true)
    }

    private var shiftDialog: ConfirmDialogFragment? = null

    /**
     * Written only by the location callback, which sets a real fix or resets both to 0.0 on error.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Position is assigned before stopActivity so the stop request carries it; the doubles are
     * narrowed to float, losing precision beyond float range.
     */
    private fun sendPosition() {
        val location = GeoPoint()

        location.latitude = latitude.toFloat()
        location.longitude = longitude.toFloat()

        viewModel.position = location
        viewModel.stopActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocusTracker.stopTracking()
    }

    fun initObservables() {
        // All observers use viewLifecycleOwner, so they are removed with the view and added again
        // on each onViewCreated.
        viewModel.activeCounter.observe(viewLifecycleOwner) {
            updateCurrentActive(it)
        }

        viewModel.failureEvent.observe(viewLifecycleOwner) {
            setWorktimeVisibility(it)
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            setContentVisible(it)
        }

        viewModel.flashEvent.observe(viewLifecycleOwner) {
            // Only true is handled: the button style is reset, the counter reloaded and the user
            // told the shift ended.
            if (it) {
                getBinding<WorktimeShiftLoadingBinding>().bStartTimer.setOutlineStyle()
                viewModel.loadActiveCounter()
                showSnackbar(
                    getBinding<WorktimeShiftLoadingBinding>().root,
                    translate("shift_ended")
                )
                // toggle the flag so its observers get notified
                App.getInstance().appUpdater.refreshTrigger().setValue(true)
                App.getInstance().appUpdater.refreshTrigger().setValue(false)
            }
        }

        App.getInstance().socketManager.worktime().shiftUpdates().observe(viewLifecycleOwner) {
            // Null socket updates are ignored; any other value restyles the button and asks the
            // activities view model to refresh.
            if (it != null) {
                getBinding<WorktimeShiftLoadingBinding>().bStartTimer.setOutlineStyle()
                activitiesViewModel.refreshAfterDelay()
            }
        }

        // Every activities emission reloads the active counter, whatever the list holds.
        activitiesViewModel.activities.observe(viewLifecycleOwner) {
            viewModel.loadActiveCounter()
        }

        ConfirmDialogFragment.confirmEvent.observe(viewLifecycleOwner, {
            // only react to dialogs opened by this screen
            if (ConfirmDialogFragment.lastMessage != javaClass.simpleName) {
                return@observe
            }

            // A false confirm result is ignored, so declining leaves the shift running.
            if (it) {
                shiftDialog?.dismiss()
                // Progress turns on before the location request so content visibility reflects the
                // wait for a fix.
                viewModel.progress.setValue(true)
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.WORKTIME_SELECT_TYPE_STOP)

                LocusTracker.requestLocation(requireContext()) {
                    it.location?.let { location ->
                        latitude = location.latitude
                        longitude = location.longitude
                        sendPosition()
                    }

                    // On a location error the position is sent as 0.0, 0.0, so the shift still
                    // stops without a fix.
                    it.error?.let { _ ->
                        latitude = 0.0
                        longitude = 0.0
                        sendPosition()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        getBinding<WorktimeShiftLoadingBinding>().bStartTimer.setOutlineStyle()
        // Reloaded on every resume so the counter matches any change made while the screen was
        // hidden.
        viewModel.loadActiveCounter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to this fragment, not shared with other fragments.
        viewModel = ViewModelProvider(this, CounterViewModelFactory()).get(CounterViewModel::class.java)
        activitiesViewModel = ViewModelProvider(this, WorkTimeViewModelFactory()).get(WorkTimeViewModel::class.java)

        // Must follow the view model assignments above, since the observers read both lateinit
        // fields.
        initObservables()
        setupEndShiftButton()
    }
}
