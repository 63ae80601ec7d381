/*
 * Lets the user change an existing booking. Each edit callback from BaseEditFragment writes into
 * the booking held by the activity-scoped TempEditVM, and only saving hands a booking to
 * BookingEditVM to submit. onViewCreated registers this fragment as the edit listener, fills the
 * car, notes, date, stop and distance views from the temporary booking, and observes both view
 * models. After the save button's first layout, its height becomes the bottom padding used when
 * keyboard insets arrive.
 */
package com.lanmenia.app.carsharing.edit.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import app.analytics.WindowInsetsHelper
import com.lanmenia.app.carsharing.base.BaseEditFragment
import com.lanmenia.app.carsharing.edit.BookingEditActivity
import com.lanmenia.app.carsharing.edit.BookingEditVM
import com.lanmenia.app.carsharing.edit.TempEditVM
import com.lanmenia.app.carsharing.newbooking.ToNextListener
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem
import java.util.Calendar

class EditFragment : BaseEditFragment(), BaseEditFragment.OnEditListener {

    /**
     * Both view models are scoped to the activity, so the same instances are shared with it and
     * any sibling fragments.
     */
    private val viewModel: BookingEditVM by activityViewModels()
    private val viewModelTemp: TempEditVM by activityViewModels()

    /**
     * Set in setListener during onViewCreated, so any callback that reaches it before then would
     * throw.
     */
    private lateinit var listener: ToNextListener
    /**
     * Stays 0 until the save button has been laid out once.
     */
    override var bottomViewHeight = 0

    override fun attachKeyboardListener(view: View) {
        // The insets are returned unchanged rather than consumed, so they still reach other views.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            WindowInsetsHelper.applyInsetsPadding(insets, true, view, bottomViewHeight)

            insets
        }
    }

    private fun setListener() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        listener = requireActivity() as BookingEditActivity
    }

    override fun onCarEdit() {
        listener.proceedFurther()
    }

    override fun onFromDateChange(year: Int, month: Int, dayOfMonth: Int) {
        // Calendar.MONTH is zero-based, so the picker's month goes in as given, for example 0 for
        // January. The !! throws if the booking or calendarFrom is null.
        viewModelTemp.bookingItem?.calendarFrom!!.set(Calendar.YEAR, year)
        viewModelTemp.bookingItem?.calendarFrom!!.set(Calendar.MONTH, month)
        viewModelTemp.bookingItem?.calendarFrom!!.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }

    override fun onFromTimeChange(hourOfDay: Int, minute: Int) {
        viewModelTemp.bookingItem?.calendarFrom!!.set(Calendar.HOUR_OF_DAY, hourOfDay)
        viewModelTemp.bookingItem?.calendarFrom!!.set(Calendar.MINUTE, minute)
    }

    override fun onNotesChange(s: String?) {
        viewModelTemp.bookingItem?.notes = s
    }

    override fun onSave() {
        // The assignment must come before editBooking so the request sees the new booking.
        viewModel.bookingItem = viewModelTemp.bookingItemm
        viewModel.editBooking()
    }

    override fun onStopsChange(items: List<DestinationStopItem>) {
        viewModelTemp.bookingItem?.stops = items
        // Changed stops can change the route, so distance and time are rechecked; the result comes
        // back through the distanceTime observer below.
        viewModelTemp.checkDistanceTime()
    }

    override fun onToDateChange(year: Int, month: Int, dayOfMonth: Int) {
        viewModelTemp.bookingItem?.calendarTo!!.set(Calendar.YEAR, year)
        viewModelTemp.bookingItem?.calendarTo!!.set(Calendar.MONTH, month)
        viewModelTemp.bookingItem?.calendarTo!!.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }

    override fun onToTimeChange(hourOfDay: Int, minute: Int) {
        viewModelTemp.bookingItem?.calendarTo!!.set(Calendar.HOUR_OF_DAY, hourOfDay)
        viewModelTemp.bookingItem?.calendarTo!!.set(Calendar.MINUTE, minute)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListener()
        setEditListener(this)

        editModeOn()

        initCar(
            viewModelTemp.bookingItem?.car!!.shortDescription,
            viewModelTemp.bookingItem?.car!!.thumbUrl,
            viewModelTemp.bookingItem?.car!!.icon,
            if (viewModelTemp.bookingItem?.car?.carNumber != null) viewModelTemp.bookingItem?.car?.carNumber!! else ""
        )

        initNotes(viewModelTemp.bookingItem?.notes)
        initSaveB()

        // Both calendars must already exist; either being null throws here.
        initDateTimeViews(
            viewModelTemp.bookingItem?.calendarFrom?.timeInMillis!!,
            viewModelTemp.bookingItem?.calendarTo?.timeInMillis!!
        )

        initRecycler(viewModelTemp.bookingItem?.stops!!)

        initDistance(
            viewModelTemp.bookingItem?.totalDuration,
            viewModelTemp.bookingItem?.totalDistance
        )

        viewModel.edited.observe(viewLifecycleOwner) {
            // Only a true value reports the form as filled; false values are ignored.
            if (it) {
                listener.formFilled(true)
            }
        }

        viewModelTemp.distanceTime.observe(viewLifecycleOwner) {
            // A null result clears the stored totals, so old distance and duration values are not
            // kept, and hides the toolbar.
            if (it == null) {
                viewModelTemp.bookingItem?.totalDistance = null
                viewModelTemp.bookingItem?.totalDuration = null

                binding.toolbarBinding.root.visibility = View.GONE
            } else {
                // The pair's first value is the distance text and its second is the duration text.
                binding.toolbarBinding.distanceText.setText(it.first)
                binding.toolbarBinding.durationText.setText(it.second)

                binding.toolbarBinding.root.visibility = View.VISIBLE
            }
        }

        // Once the save button is laid out, remember its height and start handling keyboard insets
        binding.saveButton.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on its first call, so the height is read once and the inset listener
                    // is attached only once.
                    binding.saveButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    bottomViewHeight = binding.saveButton.height

                    attachKeyboardListener(view)
                }
            })
    }

}
