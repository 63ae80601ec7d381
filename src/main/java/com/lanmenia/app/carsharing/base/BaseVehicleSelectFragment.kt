package com.lanmenia.app.carsharing.base

import app.databinding.LottieListBinding
import app.strings.translate
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.snackbar.LoadMoreListener
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.carsharing.newbooking.fragments.vehicle_select.VehicleSelectAdapter
import com.lanmenia.app.carsharing.newbooking.models.CarItem

/**
 * Base screen for the vehicle selection step: list rendering, load-more handling,
 * selection tracking and empty-state messaging.
 */
open class BaseVehicleSelectFragment : BaseFragment<LottieListBinding>(),
    VehicleSelectAdapter.OnItemClickListener, LoadMoreListener {

    /**
     * Single listener slot; set through [setOnVehicleSelectedListener].
     */
    private lateinit var vehicleSelectedListener: OnVehicleSelectedListener

    override fun getViewBinding() = LottieListBinding.inflate(layoutInflater)

    /**
     * Contract fired when the user selects a vehicle or requests more entries.
     * [onVehicleSelected] is triggered from [onItemClick]
     */
    interface OnVehicleSelectedListener {
        /**Triggered when a car in the list is clicked. */
        fun onVehicleSelected(item: CarItem)

        /**Triggered when the list asks for more entries. */
        fun onLoadMoreCars()
    }

    /**Shows the no-vehicles message, or hides it. */
    fun showEmpty(show: Boolean) {
        if (show) {
            with(binding) {
                titleView.text = "no_vehicles_available".translate()
                noVehiclesL.visibility = View.VISIBLE
            }
        } else {
            binding.noVehiclesL.visibility = View.GONE
        }
    }

    /**
     * Creates the adapter on the first call and pushes [items] into it.
     * Pre-marks [selectedCar] as selected if present.
     * Hides the list when [items] is null or empty.
     */
    fun updateRecycler(
        items: List<CarItem>? = null,
        selectedCar: CarItem? = null
    ) {
        // Null or empty input only hides the list; an existing adapter keeps its current items.
        if (!items.isNullOrEmpty()) {
            // The match is by carNumber, and only the first match in the incoming list is marked.
            // A selectedCar that is not in items marks nothing.
            selectedCar?.let { carItem ->
                items.firstOrNull { it.carNumber == carItem.carNumber }?.selected = true
            }
            // The adapter is created only on the first non-empty call. After that, this method
            // only toggles visibility, and new rows arrive through addMoreCarsToRecycler.
            if (binding.recycler.adapter == null) {
                with(binding.recycler) {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = VehicleSelectAdapter().apply {
                        setItems(items, this@BaseVehicleSelectFragment)
                    }
                    setOnLoadMoreListener(this@BaseVehicleSelectFragment)
                    setLifecycle(lifecycle)
                    setListener(this@BaseVehicleSelectFragment)
                    setOnLoadMoreListener(this@BaseVehicleSelectFragment)
                    setLoading(false)
                }
            }
            binding.recycler.visibility = View.VISIBLE
        } else {
            binding.recycler.visibility = View.GONE
        }
    }

    /**
     * Paginated append — adds [items] to the existing adapter data and clears the loading
     * spinner. Does nothing if no adapter has been set up yet.
     */
    fun addMoreCarsToRecycler(
        items: List<CarItem>? = null,
        selectedCar: CarItem? = null
    ) {
        // Without an adapter, the items are ignored.
        if (binding.recycler.adapter != null) {
            items?.let {
                (binding.recycler.adapter as VehicleSelectAdapter)
                    .addItems(it)
            }
            binding.recycler.setLoading(false)
        }
    }

    /**
     * Forward the selection to the host listener. Updates the adapter to show the correct
     * selected row, then fires [OnVehicleSelectedListener.onVehicleSelected].
     */
    override fun onItemClick(item: CarItem) {
        // Clicks are ignored until an adapter exists. The adapter's selection is updated before
        // the host is told.
        if (binding.recycler.adapter != null) {
            (binding.recycler.adapter as VehicleSelectAdapter)
                .updateSelected(item)
            // setOnVehicleSelectedListener must be called first; otherwise the lateinit access
            // throws UninitializedPropertyAccessException.
            vehicleSelectedListener.onVehicleSelected(item)
        }
    }

    /**
     * Bubble pagination through to the host listener.
     */
    override fun onLoadMore() {
        // This has the same precondition as onItemClick: the listener must already be set.
        vehicleSelectedListener.onLoadMoreCars()
    }

    /**
     * Register the listener for this screen.
     */
    fun setOnVehicleSelectedListener(vehicleSelectedListener: OnVehicleSelectedListener) {
        // A later call replaces the earlier listener, since there is only one slot.
        this.vehicleSelectedListener = vehicleSelectedListener
    }
}
