/*
 * Shows a route header with two mode buttons and two panels of counts and distances. Tapping a
 * button asks RouteViewModel to save that mode. The view model then reloads the stored mode and
 * publishes it as a string through typeLiveData, which this fragment turns into a RouteMode to
 * mark the matching button. The panels start at zero and are filled through the public setters,
 * reachable under either the work/private names or the aliases. The binding is lateinit, so the
 * setters must not run before onCreateView.
 */
package com.lanmenia.app.dashboard.ui.route.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.R
import app.databinding.TripModeBaseBinding
import app.dashboard.factory.RouteHeaderViewModelFactory
import app.analytics.getDistanceUnitLabel

class RouteFragmentHeader : Fragment() {

    private lateinit var binding: TripModeBaseBinding
    private lateinit var viewModel: RouteViewModel
    private var selectedType: RouteMode = RouteMode.EMPTY

    enum class RouteMode(val label: String) {
        WORK("work"),
        PRIVATE("private"),
        EMPTY("empty");

        companion object {
            /**
             * Matching is exact and case-sensitive on the label, so any other string, such as
             * "Work", yields EMPTY, which leaves both buttons inactive.
             */
            fun fromValue(value: String): RouteMode {
                var result = EMPTY
                if (value == WORK.label) {
                    result = WORK
                } else if (value == PRIVATE.label) {
                    result = PRIVATE
                }
                return result
            }
        }
    }

    private fun onWorkClicked(view: View) {
        viewModel.saveRouteType(RouteMode.WORK)
    }

    private fun onPrivateClicked(view: View) {
        viewModel.saveRouteType(RouteMode.PRIVATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.trip_mode_base, container, false)
        binding.lifecycleOwner = activity

        viewModel = ViewModelProvider(this, RouteHeaderViewModelFactory()).get(RouteViewModel::class.java)
        // The second button stands for WORK and the first for PRIVATE, and updateModeButtons keeps
        // the same pairing.
        binding.modeButtonSecond.setOnClickListener { this.onWorkClicked(it) }
        binding.modeButtonFirst.setOnClickListener { this.onPrivateClicked(it) }

        // Zero placeholders show until callers pass real totals through the setters below.
        setDefaultCounters()

        // The observer is registered before loading so the fetched mode reaches the buttons, and
        // it is bound to the view's lifecycle.
        viewModel.typeLiveData.observe(viewLifecycleOwner) {
            updateModeButtons(RouteMode.fromValue(it))
        }
        viewModel.loadRouteType()

        return binding.root
    }

    private fun setDefaultCounters() {
        binding.startTimeItem.count.text = "0"
        binding.startTimeItem.distance.text = "0 " + getDistanceUnitLabel()
        binding.endTimeItem.count.text = "0"
        binding.endTimeItem.distance.text = "0 " + getDistanceUnitLabel()
    }

    private fun updateModeButtons(selected: RouteMode) {
        // One button is active for WORK or PRIVATE, and neither is for EMPTY.
        binding.modeButtonSecond.setActive(selected == RouteMode.WORK)
        binding.modeButtonFirst.setActive(selected == RouteMode.PRIVATE)

        selectedType = selected
    }

    /**
     * Private totals go to endTimeItem and work totals to startTimeItem; only the count setters
     * make a panel visible, while the distance setters just replace text.
     */
    fun setPrivateCount(count: String) {
        binding.endTimeItem.root.isVisible = true
        binding.endTimeItem.count.text = count
    }

    fun setPrivateDistance(km: String) {
        binding.endTimeItem.distance.text = km
    }

    fun setWorkCount(count: String) {
        binding.startTimeItem.root.isVisible = true
        binding.startTimeItem.count.text = count
    }

    fun setWorkDistance(km: String) {
        binding.startTimeItem.distance.text = km
    }

    // The driving log hands its totals on under these names.
    fun showTitle(count: String) = setWorkCount(count)
    fun showSubtitle(count: String) = setPrivateCount(count)
    /**
     * Left and right map to work and private distances, matching the title and subtitle split for
     * counts.
     */
    fun showLeftValue(km: String) = setWorkDistance(km)
    fun showRightValue(km: String) = setPrivateDistance(km)
}
