/*
 * Shows the planned routes list. onCreateView inflates the layout, gets PlanningViewModel, wires
 * the history and vehicle buttons and subscribes to the view model's LiveData, while onResume asks
 * it to load routes. Each routes emission installs a new PlanningAdapter filled with the items,
 * with this fragment as the click listener. The progress, empty, hasContent and showCarSelect
 * flags each switch one view between VISIBLE and GONE. Tapping an item opens the details activity
 * for that route's id.
 */
package com.lanmenia.app.dashboard.ui.planning

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.databinding.RecyclerStatusBinding
import app.navigation.navigateFromFragment as nGoNext
import app.planning.PlanningViewModelFactory
import app.routeplanning3.Route
import app.strings.translate
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.planning.completed.CompletedRoutesActivity
import com.lanmenia.app.dashboard.ui.planning.details.RoutePlanningDetailsActivity
import com.lanmenia.ui.Button

class RoutePlanningFragment : Fragment(), PlanningAdapter.ItemClickListener {

    private lateinit var viewModel: PlanningViewModel
    lateinit var binding: RecyclerStatusBinding

    private fun openCompletedRoutes(view: View) {
        // The activity is started from the application context, not from an Activity, so
        // FLAG_ACTIVITY_NEW_TASK is needed for startActivity to succeed.
        Intent(App.getInstance().applicationContext, CompletedRoutesActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.getInstance().applicationContext.startActivity(this)
        }
    }

    private fun initAppbar() {
        binding.appbar.setTitle("route_planning_title")
    }

    fun initObservables() {
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again on the next onCreateView. This needs binding and viewModel to be set first, which
        // onCreateView does before calling here.
        viewModel.routes.observe(viewLifecycleOwner, {
            binding.recyclerView.apply {
                // A new layout manager and adapter are made on every emission, so the list is
                // rebuilt from scratch each time.
                layoutManager = LinearLayoutManager(this@RoutePlanningFragment.context)
                adapter = PlanningAdapter().apply {
                    submitItems(it, itemClickListener = this@RoutePlanningFragment)
                }
            }
        })
        viewModel.progress.observe(viewLifecycleOwner, {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.empty.observe(viewLifecycleOwner, {
            binding.container.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.hasContent.observe(viewLifecycleOwner, {
            binding.recyclerView.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.showCarSelect.observe(viewLifecycleOwner, {
            binding.button.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    override fun onItemClick(item: Route) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { RoutePlanningDetailsActivity.start(it, item.id.toInt()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_status, container, false)
        // The view model is scoped to this fragment and built by PlanningViewModelFactory.
        viewModel = ViewModelProvider(this, PlanningViewModelFactory()).get(PlanningViewModel::class.java)
        binding.empty.applyLottieFontDelegate()

        binding.appbar.apply {
            historyButton.visibility = View.VISIBLE
            historyButton.setOnClickListener { openCompletedRoutes(it) }
        }
        initObservables()

        binding.button.apply {
            setPrimaryStyle()
            setOnClickListener(object : Button.OnClickListener {
                override fun onClick() {
                    // Passes false, so the vehicle select screen receives showRemoveVehicle set to
                    // false.
                    this@RoutePlanningFragment.nGoNext(RoutePlanningDirections.actionToVehicleSelect(false))
                }
            })
        }

        initAppbar()
        return (binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreateView refreshes the list each time the screen
        // resumes, for example after returning from the details or completed routes screens.
        // Results arrive through the observers set up in onCreateView.
        viewModel.loadRoutes()
        binding.empty
            .applyLottieTextDelegate(
                "No routes available",
                translate("error_no_routes")
            )
        // analytics
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.PLANNED_ROUTES_OPEN_VIEW)
    }
}
