/*
 * Edits the booking's start and end date-time and its stops. Every change is written straight into
 * objectToSend of the activity-scoped NewBookingVM, so other booking screens share the same data.
 * Stop edits go to validateStops, and its results arrive through two LiveData observers.
 * timesValid pops navigation back to this screen, and distanceTime shows or hides the distance and
 * duration toolbar.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.destinationtime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.base.BaseEditFragment
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem
import java.util.Calendar
import app.navigation.NavBackUtils

class DestinationTimeFragment : BaseEditFragment(), BaseEditFragment.OnEditListener {

    private val viewModel: NewBookingVM by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEditListener(this)

        initDateTimeViews(
            viewModel.objectToSend.calendarFrom.timeInMillis,
            viewModel.objectToSend.calendarTo.timeInMillis
        )
        initRecycler(viewModel.objectToSend.stops)
        initObservables()

        //call it one time to init view
        viewModel.validateStops(viewModel.objectToSend.stops)
    }

    /**
     * month goes straight into Calendar.MONTH, so here and in onToDateChange it must be zero-based
     * (0 is January).
     */
    override fun onFromDateChange(year: Int, month: Int, dayOfMonth: Int) {
        viewModel.objectToSend.calendarFrom.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
    }

    /**
     * Seconds and milliseconds keep whatever values they already had.
     */
    override fun onFromTimeChange(hourOfDay: Int, minute: Int) {
        viewModel.objectToSend.calendarFrom.apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }
    }

    override fun onToDateChange(year: Int, month: Int, dayOfMonth: Int) {
        viewModel.objectToSend.calendarTo.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
    }

    override fun onToTimeChange(hourOfDay: Int, minute: Int) {
        viewModel.objectToSend.calendarTo.apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }
    }

    override fun onStopsChange(items: List<DestinationStopItem>) {
        viewModel.validateStops(items)
    }

    private fun initObservables() {
        viewModel.timesValid.observe(viewLifecycleOwner){
            // Assumes a non-null value. After popping, the flag is reset to false so the same true
            // value does not pop again when the observer re-attaches.
            if (it!!) {
                NavBackUtils.popBackStackUntilFragment(this, R.id.destinationTimeFragment)
                viewModel.timesValid.value = false
            }
        }
        viewModel.distanceTime.observe(viewLifecycleOwner) {
            // Null clears the stored totals so objectToSend keeps no stale distance or duration,
            // and the toolbar is hidden.
            if (it == null){
                viewModel.objectToSend.apply {
                    totalDistance = null
                    totalDistanceFormatted = null
                    totalDuration = null
                }
                binding.toolbarBinding.root.visibility = View.GONE
            } else {
                binding.toolbarBinding.apply {
                    // first holds the distance text and second holds the duration text.
                    distanceText.text = it.first
                    durationText.text = it.second
                    root.visibility = View.VISIBLE
                }
            }
        }
    }
}
