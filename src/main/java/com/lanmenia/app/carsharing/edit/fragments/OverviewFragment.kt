/*
 * Fills a booking overview screen from the booking held in the activity-scoped edit view model:
 * car header, date range, stop list, duration and distance, and a route map. It then shows or
 * hides an availability button by booking type and finished flag. The booking, its car, both
 * calendars and the overview polyline must be set before the view is created, or the !! calls
 * throw NullPointerException.
 */
package com.lanmenia.app.carsharing.edit.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.strings.translate
import com.google.android.gms.maps.model.LatLng
import com.lanmenia.app.carsharing.base.BaseOverviewFragment
import com.lanmenia.app.carsharing.edit.BookingEditVM
import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.ui.Button
import stops.DestinationStopType

class OverviewFragment : BaseOverviewFragment(), Button.OnClickListener {

    /**
     * activityViewModels returns the host activity's BookingEditVM, so this fragment reads the
     * booking that the activity and its other fragments share.
     */
    private val viewModel: BookingEditVM by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initHeader(
            viewModel.bookingItem?.car!!.fullTitle,
            viewModel.bookingItem?.car!!.thumbUrl,
            viewModel.bookingItem?.car!!.icon
        )
        initDates(
            viewModel.bookingItem?.calendarFrom!!.timeInMillis,
            viewModel.bookingItem?.calendarTo!!.timeInMillis
        )

        // Only stops that are not DEFAULT and have an item are listed. For example, START with an
        // item, STOP without one and DEFAULT give a list with START only. If stops is null,
        // initRecycler is skipped.
        viewModel.bookingItem?.stops?.filter {
            it.type != DestinationStopType.DEFAULT && it.item != null
        }?.let {
            initRecycler(it)
        }
        initDistance(
            viewModel.bookingItem!!.totalDuration,
            viewModel.bookingItem!!.totalDistance
        )
        // Only the start point and stops with an address are drawn on the map
        initMap(
            viewModel.bookingItem!!.overviewPolyline!!,
            viewModel.bookingItem!!.stops?.filter {
                it.type == DestinationStopType.START || (it.type == DestinationStopType.STOP && it.item != null)
            }?.map {
                // A START stop without an item still passes the filter and is drawn at 0,0 instead
                // of being dropped.
                val latLng = it.item?.latLng
                if (latLng != null) latLng else LatLng(0.0, 0.0)
            }
        )

        when (viewModel.bookingItem?.type) {
            BookingItem.Companion.TYPE.ACTIVE -> {
                if (!viewModel.bookingItem?.finished!!) {
                    binding.cardBtnAvailable.visibility = View.VISIBLE
                    binding.btnAvailable.setPrimaryStyle()
                    binding.btnAvailable.text = translate("booking_available")
                    // Only this branch sets a click listener. FUTURE bookings show a disabled
                    // button with none.
                    binding.btnAvailable.setOnClickListener(this)

                    binding.tvAvailable.text = translate("booking_available")
                } else {
                    binding.cardBtnAvailable.visibility = View.GONE
                }
            }
            BookingItem.Companion.TYPE.FUTURE -> {
                binding.cardBtnAvailable.visibility = View.VISIBLE
                binding.btnAvailable.setDisabledStyle()
                binding.btnAvailable.text = translate("not_available_yet")

                binding.tvAvailable.text = translate("booking_not_yet_available")
            }
            else -> binding.cardBtnAvailable.visibility = View.GONE
        }
    }

    /**
     * The availability button calls this, and it closes the host activity.
     */
    override fun onClick() {
        requireActivity().finish()
    }
}
