/*
 * Ends the user's active work shift. The end button opens a confirmation dialog. A confirmation
 * starts a location lookup, whose coordinates go to the activity-scoped counter view model before
 * it stops the activity. Observers redraw the counter, pass progress to content visibility, and on
 * a true flash event reload the counter and show a snackbar.
 */
package app.shift

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import api.model.GeoPoint
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.Events.Event
import app.strings.translate
import app.ui.snackbar.showSnackbar
import app.worktime.sync.CounterViewModel
import app.worktime.sync.*
import app.worktime.viewmodel.WorkTimeViewModel
import com.lanmenia.app.app.App
import com.lanmenia.app.utils.locus.LocusTracker
import com.lanmenia.ui.Button
import com.lanmenia.ui.ConfirmDialogFragment

class EndShiftFragment : WorktimeFragment() {


    /**
     * Activity-scoped, so counter state is shared with other fragments of the same activity.
     */
    private val shiftViewModel by activityViewModels<CounterViewModel>()

    /**
     * Scoped to the parent fragment, which supplies the isToday flag used when rendering counter
     * data.
     */
    private val parentViewModel by viewModels<WorkTimeViewModel>({ requireParentFragment() })

    /**
     * Holds the coordinates of the last lookup, which are reset to 0.0 when the lookup reports an
     * error.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var dialog: ConfirmDialogFragment? = null

    private fun setupEndButton() {
        binding.statusView.endShiftButton.setOnClickListener {
            val confirmDialog = ConfirmDialogFragment.newInstance(
                translate("end_shift_msg"),
                translate("end_shift"),
                translate("continue_shift"),
                true,
                true
            )
            // Showing can throw IllegalStateException once state is saved; it is ignored, and the
            // reference is still stored for dismissal.
            try {
                confirmDialog.show(parentFragmentManager, null)
            } catch (e: IllegalStateException) {
            }
            dialog = confirmDialog
        }
        // Tracking is enabled once at setup, not on each click, and onDestroy releases the
        // tracker.
        LocusTracker.setTracking(true)
    }


    private fun submitEndShift() {
        val point = GeoPoint()
        point.latitude = latitude.toFloat()
        point.longitude = longitude.toFloat()
        // The position must be set before stopActivity so the stop request can use it.
        shiftViewModel.setPosition(point)
        shiftViewModel.stopActivity()
    }

    fun initObservables() {
        shiftViewModel.activeCounter.observe(viewLifecycleOwner) {
            proceedData(it, parentViewModel.isToday())
        }
        shiftViewModel.failureEvent.observe(viewLifecycleOwner) {
            proceedDataEmpty(it, parentViewModel.isToday())
        }
        shiftViewModel.progress.observe(viewLifecycleOwner) {
            setContentVisible(it)
        }
        shiftViewModel.flashEvent.observe(viewLifecycleOwner) {
            if (it) {
                binding.bStartTimer.setOutlineStyle()
                shiftViewModel.loadActiveCounter()
                showSnackbar(binding.root, translate("shift_ended"))
            }
        }

        // The event is read from ConfirmDialogFragment itself, not from the stored dialog
        // instance.
        ConfirmDialogFragment.confirmEvent.observe(viewLifecycleOwner) {
            if (it) {
                dialog?.dismiss()
                // Progress is raised before the asynchronous location lookup starts.
                shiftViewModel.progress.value = true
                AnalyticsTracker().logEvent(Event.WORKTIME_SELECT_TYPE_STOP)

                LocusTracker.requestLocation(App.instance.applicationContext){
                    it.location?.let { location ->
                        latitude = location.latitude
                        longitude = location.longitude
                        submitEndShift()
                    }

                    // No location available: end the shift with zero coordinates
                    it.error?.let { locationError ->
                        latitude = 0.0
                        longitude = 0.0
                        submitEndShift()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocusTracker.release()
    }

    override fun onResume() {
        super.onResume()
        binding.bStartTimer.setOutlineStyle()
        shiftViewModel.loadActiveCounter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data is reset before the observers are registered, so the first emissions draw onto a
        // cleared view.
        setHideExtraControls(true)
        resetData()
        initObservables()
        setupEndButton()
    }


}
