/*
 * Shows a car list for editing a booking, fed by LiveData from the activity-scoped BookingEditVM
 * and TempEditVM. When the view is created, it registers itself as the selection callback, takes
 * the host activity as its next-step listener and starts observing. Picking a car stores it in
 * TempEditVM's booking item and may then tell the activity to move on.
 */
package com.lanmenia.app.carsharing.edit.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.lanmenia.app.carsharing.base.BaseVehicleSelectFragment
import com.lanmenia.app.carsharing.edit.BookingEditActivity
import com.lanmenia.app.carsharing.edit.BookingEditVM
import com.lanmenia.app.carsharing.edit.TempEditVM
import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.carsharing.newbooking.ToNextListener
import com.lanmenia.app.carsharing.newbooking.models.CarItem

class CarSelectFragment : BaseVehicleSelectFragment(),
    BaseVehicleSelectFragment.OnVehicleSelectedListener {
    private val viewModel: BookingEditVM by activityViewModels()
    private val tempViewModel: TempEditVM by activityViewModels()

    private var listener: ToNextListener? = null

    private fun initObservables() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; a
        // null list is skipped.
        viewModel.cars.observe(viewLifecycleOwner, Observer {
            it?.let {
                updateRecycler(it, tempViewModel.bookingItem?.car)
            }
        })

        viewModel.morecars.observe(viewLifecycleOwner, Observer {
            addMoreCarsToRecycler(it, viewModel.bookingItem?.car)
        })

        viewModel.carsEmpty.observe(viewLifecycleOwner, Observer {
            // A null value counts as not empty.
            showEmpty(it == true)
        })
    }

    private fun setListener() {
        // Throws ClassCastException if any other activity hosts this fragment.
        listener = requireActivity() as BookingEditActivity
    }

    private fun validate() {
        // Moves on only when BookingEditVM's booking item exists and already holds a car;
        // otherwise nothing happens.
        viewModel.bookingItem?.let { if (it.car != null) listener?.itemSelected() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnVehicleSelectedListener(this)
        setListener()
        initObservables()
    }

    override fun onLoadMoreCars() {
        viewModel.loadMore()
    }

    override fun onVehicleSelected(item: CarItem) {
        tempViewModel.bookingItem?.car = item
        validate()
    }
}
