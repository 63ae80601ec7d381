/*
 * Vehicle-selection step of the new-booking flow, sharing NewBookingVM with its host activity.
 * onViewCreated registers itself for selections, casts the host activity to the next-step
 * listener, subscribes to the view model's LiveData, and then validates the current choice. Car
 * lists and extra pages go to the base class's list handling together with the currently selected
 * car.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.vehicle_select

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lanmenia.app.carsharing.base.BaseVehicleSelectFragment
import com.lanmenia.app.carsharing.base.BaseVehicleSelectFragment.OnVehicleSelectedListener
import com.lanmenia.app.carsharing.newbooking.CarSharingCreateActivity
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import com.lanmenia.app.carsharing.newbooking.ToNextListener
import com.lanmenia.app.carsharing.newbooking.models.CarItem
import app.ui.snackbar.showSnackbar

/**
 * Machine screen
 */
class VehicleSelectFragment : BaseVehicleSelectFragment(), OnVehicleSelectedListener {

    private val viewModel: NewBookingVM by activityViewModels()

    /**
     * setListener throws ClassCastException if the host is not CarSharingCreateActivity.
     */
    private lateinit var listener: ToNextListener

    private fun initObservables() {
        viewModel.cars.observe(viewLifecycleOwner) {
            updateRecycler(it, viewModel.objectToSend.selectedCar)
        }
        viewModel.morecars.observe(viewLifecycleOwner) {
            addMoreCarsToRecycler(it, viewModel.objectToSend.selectedCar)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // The error is reset to null after it is shown, so a re-delivered value does not show
            // the snackbar again.
            it?.let {
                showSnackbar(binding.root, it, true)
                viewModel.error.value = null
            }
        }
        viewModel.carsEmpty.observe(viewLifecycleOwner) {
            // carsEmpty must not hold null here, or the !! throws.
            showEmpty(it!!)
        }
    }

    private fun setListener() {
        listener = requireActivity() as CarSharingCreateActivity
    }

    override fun onLoadMoreCars() {
        viewModel.loadMore()
    }

    override fun onVehicleSelected(item: CarItem) {
        // Stores the pick in the shared booking object before the view model validates it.
        viewModel.objectToSend.selectedCar = item
        viewModel.validateSelectedCar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnVehicleSelectedListener(this)
        setListener()
        initObservables()

        // Also validates on entry, not only after a pick, so a selection already stored in
        // objectToSend gets checked.
        viewModel.validateSelectedCar()
    }
}
