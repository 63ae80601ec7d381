/*
 * Lists the places of one planned route and sends each row action to the view model, analytics or
 * another screen. start() launches it with the route id under "routeIdExtra". onCreate sets up the
 * app bar and list, subscribes to the view model's routes and loading and to socket route events,
 * and only then reads the route id and asks for the places, so the observers are in place before
 * any result arrives. Loaded routes go to RoutePlacesAdapter with this activity as its click
 * listener, and socket events pass the changed place id to onPlaceIdSet.
 */
package com.lanmenia.app.dashboard.ui.planning.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.Events.Event.PLANNED_ROUTES_TRIP_LIST_CHANGE_STATUS
import app.analytics.AnalyticsTracker.Events.Event.PLANNED_ROUTES_TRIP_LIST_OPEN_VIEW
import app.analytics.AnalyticsTracker.Events.Event.PLANNED_ROUTES_TRIP_LIST_START
import app.analytics.AnalyticsTracker.Events.Event.PLANNED_ROUTES_TRIP_LIST_START_NAVIGATION
import app.analytics.observeNonNull
import app.analytics.openMaps
import app.analytics.showDialogFragment
import app.databinding.ListLayoutBinding
import app.place.PlaceViewModel
import app.workstatus.WorkStatusBottomSheet
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.planning.destination.DestinationDetailsActivity

class RoutePlanningDetailsActivity : BaseActivity<ListLayoutBinding>(), RoutePlacesAdapter.ItemClickListener {

    companion object {
        fun start(fragmentActivity: FragmentActivity, id: Int) {
            val intent = Intent(fragmentActivity, RoutePlanningDetailsActivity::class.java)
            // Same key readRouteIdFromIntent reads back.
            intent.putExtra("routeIdExtra", id)
            fragmentActivity.startActivity(intent)
        }
    }

    /**
     * Must be assigned before observeViewModel runs in onCreate, since that reads it and lateinit
     * throws otherwise.
     */
    lateinit var viewModel: PlaceViewModel
    /**
     * Created on first use in setupRecyclerView and reused by the routes observer, so both refer
     * to the same adapter.
     */
    private val adapter: RoutePlacesAdapter by lazy {
        RoutePlacesAdapter()
    }

    override fun getViewBinding(): ListLayoutBinding
        = ListLayoutBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initAppbar()
        setupRecyclerView()
        observeViewModel()
        readRouteIdFromIntent()
        AnalyticsTracker().logEvent(PLANNED_ROUTES_TRIP_LIST_OPEN_VIEW)
    }

    private fun observeViewModel() {
        viewModel.apply {
            observeNonNull(this@RoutePlanningDetailsActivity, routes) {
                // The activity itself is passed as the click listener, which is how the
                // onStartPlace, onNavigate, onPlaceSelected and onChangeStatusRequested overrides
                // get called.
                adapter.setItems(it!!, this@RoutePlanningDetailsActivity)
            }
            observeNonNull(this@RoutePlanningDetailsActivity, loading, this@RoutePlanningDetailsActivity::showLoader)
        }

        // Socket events about this route trigger a refresh of the affected place
        App.instance.socketManager.events.apply {
            observeNonNull(this@RoutePlanningDetailsActivity, routeInfoEvents) {
                viewModel.onPlaceIdSet(it.placeId)
            }
            observeNonNull(this@RoutePlanningDetailsActivity, routeStatusEvents) {
                viewModel.onPlaceIdSet(it.placeId)
            }
            observeNonNull(this@RoutePlanningDetailsActivity, routeEventItems) {
                viewModel.onPlaceIdSet(it.placeId)
            }
            observeNonNull(this@RoutePlanningDetailsActivity, routeLoadEvents) {
                viewModel.onPlaceIdSet(it.placeId)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(this@RoutePlanningDetailsActivity)
            adapter = this@RoutePlanningDetailsActivity.adapter
        }
    }

    private fun readRouteIdFromIntent() {
        intent?.also {
            // A missing extra gives 0, which is still passed to fetchRoutePlaces as the route id.
            val id = it.getIntExtra("routeIdExtra", 0)
            viewModel.fetchRoutePlaces(id)
        }
    }

    private fun showLoader(show: Boolean) {
        binding.contentLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun initAppbar() {
        binding.appBar.apply {
            title = "route_details_title"
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener {
                this@RoutePlanningDetailsActivity.finish()
            }
        }
    }

    override fun onStartPlace(id: Int) {
        AnalyticsTracker().logEvent(PLANNED_ROUTES_TRIP_LIST_START)
        viewModel.startPlace(id)
    }

    override fun onNavigate(lat: String?, lng: String?, title: String?, hash: String?) {
        AnalyticsTracker().logEvent(PLANNED_ROUTES_TRIP_LIST_START_NAVIGATION)
        openMaps(this, lat!!.toDouble(), lng!!.toDouble(), title, hash)
    }

    override fun onPlaceSelected(id: Int) {
        val intent = Intent(this, DestinationDetailsActivity::class.java)
        // The destination screen reads the place id under "destination_id".
        intent.putExtra("destination_id", id)
        startActivity(intent)
    }

    override fun onChangeStatusRequested(id: Int, currentStatus: String) {
        AnalyticsTracker().logEvent(PLANNED_ROUTES_TRIP_LIST_CHANGE_STATUS)
        // The sheet gets the place id and shares viewModel.loading, the same LiveData that drives
        // showLoader here.
        showDialogFragment(
            this,
            WorkStatusBottomSheet(id, viewModel.loading, null),
            null
        )
    }
}
