/*
 * Shows a paged list of cars for the booking flow and loads them for the id of the first chosen
 * stop. When the user picks a car, it is stored in the activity-scoped selection model and the
 * fragment returns to the available times screen. The observers send full lists, extra pages,
 * errors and the empty state to the base fragment's view methods.
 */
package com.lanmenia.app.carsharing.newbooking.available_times.fragments.vehicle_select

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.navigation.NavBackUtils
import app.ui.snackbar.showSnackbar
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.base.BaseVehicleSelectFragment
import com.lanmenia.app.carsharing.newbooking.available_times.ATUserSelectsVM
import com.lanmenia.app.carsharing.newbooking.models.CarItem
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem

class VehicleSelectFragment : BaseVehicleSelectFragment(),
    BaseVehicleSelectFragment.OnVehicleSelectedListener {

    private val viewModel: VehicleSelectViewModel by viewModels()
    private val userSelectsViewModel: ATUserSelectsVM by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered before loading starts, so picks and load-more requests reach
        // this fragment.
        setOnVehicleSelectedListener(this)
        initObservables()

        val destinations = userSelectsViewModel.stops
        // Needs at least one stop, or this throws.
        val value = destinations[0]
        val addressItem = value.item
        // If the stop has no item, -1 is sent, which is also the repository's default depotId.
        val cityId = addressItem?.id ?: -1
        viewModel.init(cityId)
        viewModel.getBookingCars()
    }

    private fun initObservables() {
        // Replaces the whole list and passes along the view model's current selection.
        viewModel.cars.observe(viewLifecycleOwner) { cars ->
            this.updateRecycler(cars, viewModel.selectedCar)
        }
        // Adds a further page to the end of the list instead of replacing it.
        viewModel.morecars.observe(viewLifecycleOwner) { cars ->
            this.addMoreCarsToRecycler(
                cars,
                viewModel.selectedCar
            )
        }
        viewModel.error.observe(viewLifecycleOwner) { errorMsg ->
            if (errorMsg != null) {
                binding.root.showSnackbar(errorMsg, true)
                // Clearing the value stops LiveData from showing the same snackbar again when an
                // observer is attached later.
                viewModel.error.value = null
            }
        }
        // A null value here throws because of the !!.
        viewModel.carsEmpty.observe(viewLifecycleOwner) { empty ->
            this.showEmpty(empty!!)
        }
    }

    override fun onVehicleSelected(item: CarItem) {
        userSelectsViewModel.addCar(item)
        // Returns to the available times destination that reads the added car.
        NavBackUtils.popBackStackForFragment(
            this,
            R.id.availableTimesFragment
        )
    }

    override fun onLoadMoreCars() {
        // Paging is left to the view model; the base fragment only signals that more cars are
        // needed.
        viewModel.loadMore()
    }
}
