/*
 * Lets the user choose which distance a route should use, then saves that choice. onCreate reads
 * the route id and distance strings from the intent, asks the view model to load the options, and
 * shows the GPS distance as the title. The view model's items LiveData drives the list: the first
 * emission creates the adapter and later ones replace its items. Tapping an option enables save
 * and rechecks the list, save sends the adapter's checked item to the view model, saveSuccess
 * finishes with RESULT_OK and error shows a toast.
 */
package com.lanmenia.app.dashboard.ui.route.distance

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import route.changetype.Distance as DistanceOption
import route.changetype.DistanceViewModel
import route.changetype.DistanceViewModelFactory
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.ui.Button
import app.databinding.CardListBinding
import app.strings.translate
import app.analytics.WindowInsetsHelper
import app.analytics.formatDistanceSmart

/**
 * Implements the adapter's listener so row taps arrive in onItemClick.
 */
class DChangeTypeActivity : BaseActivity<CardListBinding>(), DistancesAdapter.ItemClickListener {
    companion object {
    }
    override fun getViewBinding(): CardListBinding {
        return CardListBinding.inflate(
            layoutInflater
        )
    }

    private val activityBinding get() = binding

    private lateinit var viewModel: DistanceViewModel

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun onItemClick(item: DistanceOption) {
        WindowInsetsHelper.hideKeyboard(this)
        // The save button starts disabled in onCreate and is enabled only here, so saving is
        // offered only after an option has been tapped.
        activityBinding.button.binding.button.enable()
        // Only the tapped option stays checked; the same list is posted again
        val updatedItems = viewModel.items.value!!
        for (distance in updatedItems) {
            // Matching is by title, so two options with the same title would both stay checked.
            distance.isChecked = distance.title == item.title
        }
        // Reassigning the value fires the items observer, which calls setItems and redraws every
        // row.
        viewModel.items.value = updatedItems
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityBinding.root)
        // Defaults to -1 if the extra is missing; the three strings below are asserted non-null,
        // so launching without them throws.
        val routeIdForDistance = intent.getLongExtra("route_id_for_distance", -1)
        val routeGpsDistance = intent.getStringExtra("route_gps_distance")!!
        val routeGpsMeasurement = intent.getStringExtra("route_gps_measurement")!!
        val routeGoogleDistance = intent.getStringExtra("route_google_distance")!!

        viewModel = ViewModelProvider(this, DistanceViewModelFactory()).get(DistanceViewModel::class.java)
        viewModel.loadRoute(routeIdForDistance, routeGpsDistance, routeGoogleDistance)
        activityBinding.titleView.setText(
            formatDistanceSmart(
                routeGpsDistance.toFloat(),
                true
            )
        )
        activityBinding.includedBar.closeButton.visibility = View.VISIBLE
        activityBinding.includedBar.closeButton.setOnClickListener(::onCloseClicked)
        activityBinding.button.binding.button.setText(translate("save"))
        activityBinding.button.binding.button.disable()
        activityBinding.button.binding.button.setOnClickListener(object :
            Button.OnClickListener {
            override fun onClick() {
                // The adapter is null until the first items emission, so a click before that does
                // nothing.
                if (activityBinding.recyclerView.adapter != null) {
                    val adapter =
                        activityBinding.recyclerView.adapter as DistancesAdapter
                    viewModel.saveSelection(adapter.getSelectedItem())
                }
            }
        })
        activityBinding.imageView.visibility = View.GONE

        viewModel.items.observe(this) { items ->
            if (activityBinding.recyclerView.adapter == null) {
                activityBinding.recyclerView.layoutManager = LinearLayoutManager(this)
                val adapter = DistancesAdapter()
                adapter.setItemsAndListener(items!!, this)
                activityBinding.recyclerView.adapter = adapter
            } else {
                val adapter =
                    activityBinding.recyclerView.adapter as DistancesAdapter
                adapter.setItems(items!!)
            }
        }

        viewModel.saveSuccess.observe(this) { success ->
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        viewModel.error.observe(this) { errorMessage ->
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
