/*
 * Shows the route list held by PlanningViewModel and toggles the progress bar, empty-state
 * container, list and button from the view model's LiveData. onResume asks the view model to
 * reload, so the list refreshes each time the screen returns to the foreground, and every new
 * routes value rebuilds the adapter. Tapping a route opens RoutePlanningDetailsActivity with the
 * route id as an Int. The button navigates to vehicle selection through the generated directions,
 * and the app bar back button finishes the host activity.
 */
package com.lanmenia.app.dashboard.ui.planning.completed

import app.analytics.AnalyticsTracker
import app.analytics.applyLottieFontDelegate
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.dashboard.ui.planning.PlanningAdapter
import com.lanmenia.app.dashboard.ui.planning.PlanningViewModel
import com.lanmenia.app.dashboard.ui.planning.details.RoutePlanningDetailsActivity
import com.lanmenia.ui.Button
import app.databinding.RecyclerStatusBinding
import app.navigation.NavBackUtils
import app.planning.PlanningViewModelFactory
import app.routeplanning3.Route

class CompletedRoutesListFragment : BaseFragment<RecyclerStatusBinding>(), PlanningAdapter.ItemClickListener {

    private val viewModel by viewModels<PlanningViewModel> { PlanningViewModelFactory() }

    private fun closeHost(view: View) {
        activity?.finish()
    }

    private fun initAppbar() {
        binding.appbar.setTitle("completed")
        binding.appbar.backButton.visibility = View.VISIBLE
        binding.appbar.backButton.setOnClickListener { view -> closeHost(view) }
    }

    override fun getViewBinding(): RecyclerStatusBinding {
        return RecyclerStatusBinding.inflate(layoutInflater)
    }

    fun initObservables() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed; each
        // emission replaces both the layout manager and the adapter.
        viewModel.routes.observe(viewLifecycleOwner) { routes ->
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = PlanningAdapter().also { it.submitItems(routes, this@CompletedRoutesListFragment) }
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            binding.progressBar.isVisible = progress
        }

        viewModel.empty.observe(viewLifecycleOwner) { empty ->
            binding.container.isVisible = empty
        }
        viewModel.hasContent.observe(viewLifecycleOwner) { hasContent ->
            binding.recyclerView.isVisible = hasContent
        }

        viewModel.showCarSelect.observe(viewLifecycleOwner) { carSelectVisible ->
            binding.button.isVisible = carSelectVisible
        }
    }

    override fun onItemClick(item: Route) {
        // The activity is null once the fragment is detached, and then nothing opens.
        activity?.let { RoutePlanningDetailsActivity.start(it, item.id.toInt()) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the details screen reloads the list.
        viewModel.loadRoutes(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.empty.applyLottieFontDelegate()
        initObservables()
        binding.button.setPrimaryStyle()
        binding.button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                // Passes false as showRemoveVehicle in the vehicle-select destination's arguments.
                NavBackUtils.navigateFromFragment(this@CompletedRoutesListFragment, CompletedRoutesListFragmentDirections.toVehicleSelect(false))
            }
        })
        initAppbar()
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.PLANNED_ROUTES_COMPLETED_OPEN_VIEW)
    }
}
