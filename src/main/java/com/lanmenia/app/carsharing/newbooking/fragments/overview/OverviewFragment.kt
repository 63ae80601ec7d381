/*
 * Shows a read-only summary of the booking held in the activity-scoped NewBookingVM. When the view
 * is created, it reads objectToSend once and passes the stops, dates, car, distance and route to
 * the inherited init methods.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.overview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lanmenia.app.carsharing.base.BaseOverviewFragment
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import stops.DestinationStopType

class OverviewFragment : BaseOverviewFragment() {

    /**
     * Scoped to the activity, so this fragment reads the same booking state that the earlier
     * booking steps filled in.
     */
    private val viewModel: NewBookingVM by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps only stops that are not DEFAULT and that have a chosen item, so empty placeholder
        // stops never reach the list.
        val list = viewModel.objectToSend.stops.filter { it.type != DestinationStopType.DEFAULT && it.item != null }
        initRecycler(list)
        initDates(viewModel.objectToSend.calendarFrom.timeInMillis, viewModel.objectToSend.calendarTo.timeInMillis)
        // selectedCar must be set before this screen opens; otherwise the !! throws a
        // NullPointerException.
        initHeader(
            viewModel.objectToSend.selectedCar!!.fullTitle,
            viewModel.objectToSend.selectedCar!!.thumbUrl,
            viewModel.objectToSend.selectedCar!!.icon
        )
        initDistance(
            viewModel.objectToSend.totalDuration,
            viewModel.objectToSend.totalDistanceFormatted
        )
        initMap(
            viewModel.objectToSend.overviewPolyline,
            viewModel.objectToSend.stops.filter {
                // Only START and filled STOP points go to the map, and latLng!! throws if a START
                // stop has no item.
                it.type == DestinationStopType.START || (it.type == DestinationStopType.STOP && it.item != null)
            }.map { it.item?.latLng!! }
        )
    }
}
