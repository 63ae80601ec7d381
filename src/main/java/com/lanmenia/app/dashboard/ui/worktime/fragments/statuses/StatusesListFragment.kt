/*
 * Lists the available statuses and handles a tap in one of two ways, chosen by the editMode
 * navigation argument. In edit mode the tapped status's id and name go back as a fragment result.
 * Otherwise the status is saved through the view model together with the device's location, or
 * with zero coordinates if the location lookup reports an error. View-model signals drive the
 * screen: a progress flag shows the spinner and blocks taps, and a saved or dismissed signal
 * navigates back.
 */
package com.lanmenia.app.dashboard.ui.worktime.fragments.statuses

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import api.model.GeoPoint
import app.analytics.AnalyticsTracker
import app.analytics.setFragmentResult
import app.databinding.LoadingListBinding3
import app.status.StatusEntity
import app.statuses.StatusesListFragmentArgs
import app.statuses.StatusesViewModel
import app.statuses.ViewModelFactory
import app.strings.translate
import app.ui.snackbar.showSnackbar
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity
import com.lanmenia.app.utils.locus.LocusTracker

class StatusesListFragment : BaseFragment<LoadingListBinding3>(), StatusesAdapter.ItemClickListener {

    /**
     * Copied from the editMode argument in onViewCreated; it decides which branch onItemClick
     * takes.
     */
    private var returnResult = false
    private val argsDelegate = navArgs<StatusesListFragmentArgs>()
    private val args: StatusesListFragmentArgs
        get() = argsDelegate.value

    private lateinit var viewModel: StatusesViewModel

    /**
     * Coordinates from the latest location request; they are set to 0.0 when the lookup reports an
     * error and narrowed to Float in submitLocation.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Captured from the tapped status before the location request, because submitLocation runs
     * later in the location callback and needs these values.
     */
    private var statusName: String = ""
    private var statusId: Int = -1
    private var productive: Boolean = true

    override fun getViewBinding(): LoadingListBinding3 {
        return LoadingListBinding3.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Ends the location tracking that a tap in onItemClick may have started.
        LocusTracker.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModelFactory = ViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(StatusesViewModel::class.java)
        returnResult = args.editMode

        initObservables()
        viewModel.loadStatuses()
    }

    private fun initObservables() {
        // Each emission builds a new adapter, so the new list always starts with clicks enabled,
        // whatever the previous adapter's flag was.
        viewModel.statuses.observe(viewLifecycleOwner, { list ->
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(App.instance.applicationContext)
                adapter = StatusesAdapter().apply {
                    setItems(list, this@StatusesListFragment)
                }
            }
        })

        viewModel.error.observe(viewLifecycleOwner, { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })

        viewModel.saved.observe(viewLifecycleOwner, { saved ->
            if (saved) {
                goBack()
            }
        })

        viewModel.dismissed.observe(viewLifecycleOwner, { dismissed ->
            if (dismissed) {
                goBack()
            }
        })

        viewModel.progress.observe(viewLifecycleOwner, { show ->
            binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE

            // Blocks taps while a save is in progress. The nullable cast covers the case where no
            // list has arrived yet, so no adapter is set.
            if (show) {
                (binding.recyclerView.adapter as StatusesAdapter?)?.setClickEnabled(false)
            } else {
                (binding.recyclerView.adapter as StatusesAdapter?)?.setClickEnabled(true)
            }
        })

        viewModel.validationError.observe(viewLifecycleOwner, { message ->
            showSnackbar(
                binding.root,
                message,
                true,
                true,
                "ok".translate()
            )
        })
    }

    private fun goBack() {
        // When the navigation controller's current destination is the settings screen, back
        // handling is called twice instead of once.
        if (findNavController().currentBackStackEntry?.destination?.id == R.id.settingsFragment) {
            (requireActivity() as WorktimeActivity).handleBackNavigation()
        }

        (requireActivity() as WorktimeActivity).handleBackNavigation()
    }

    override fun onItemClick(item: StatusEntity) {
        if (returnResult) {
            val result = bundleOf(
                    "RESULT_StatusId" to (item.statusId ?: -1),
                    "RESULT_StatusName" to (item.name.orEmpty())
            )
            setFragmentResult(result)
            goBack()
        } else {
            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.WORKTIME_SELECT_TYPE_START)
            // Set directly so the progress observer shows the spinner and disables taps before the
            // asynchronous location lookup starts.
            viewModel.progress.value = true
            productive = item.productive!!
            statusName = item.name!!
            statusId = item.statusId!!
            // If a location arrives, the status is saved with its coordinates. If an error is
            // reported, it is still saved, with latitude and longitude of 0.0.
            LocusTracker.requestLocation(requireContext()) { result ->
                result.location?.let {
                    latitude = it.latitude
                    longitude = it.longitude
                    submitLocation()
                }
                result.error?.let {
                    latitude = 0.0
                    longitude = 0.0
                    submitLocation()
                }
            }
        }
    }

    private fun submitLocation() {
        val position = GeoPoint().apply {
            latitude = this@StatusesListFragment.latitude.toFloat()
            longitude = this@StatusesListFragment.longitude.toFloat()
        }
        // The position is stored on the view model first, then saveStatus runs with the name, id
        // and productive flag captured at tap time.
        viewModel.position = position
        viewModel.saveStatus(statusName, statusId, productive)
    }
}
