/*
 * Shows a booking's overview, edit and vehicle-selection screens in one overlay container, and
 * switchFragment swaps the fragment and the toolbar state together. getOpenIntent passes the
 * BookingItem as an extra. onCreate reads it, wires the observers, shows the screen stored in
 * BookingEditVM and then passes the booking to that view model. Edits are made on a deep copy held
 * by TempEditVM. BookingEditVM keeps the current screen type, the errors, the cancel state and the
 * car lookups. The fragments drive navigation through the ToNextListener callbacks.
 */
package com.lanmenia.app.carsharing.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.carsharing.edit.fragments.CarSelectFragment
import com.lanmenia.app.carsharing.edit.fragments.EditFragment
import com.lanmenia.app.carsharing.edit.fragments.OverviewFragment
import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.carsharing.newbooking.ToNextListener
import com.lanmenia.ui.ConfirmDialogFragment
import app.databinding.ToolbarOverlayBinding
import dialogs.showDialog
import app.ui.snackbar.showSnackbar
import app.strings.translate
import stops.DestinationStopType

class BookingEditActivity : BaseActivity<ToolbarOverlayBinding>(), ToNextListener {
    companion object {
        private const val INTENT_OBJ = "booking_obj"
        const val TRIP_CANCELLED_CODE = 1000
        fun getOpenIntent(context: Context, item: BookingItem): Intent {
            try {
                // Sets depotDisabled on the START stop of the caller's own item object before it
                // is put in the intent. Any exception here is ignored, and the intent is still
                // built.
                item.stops?.firstOrNull { it.type == DestinationStopType.START }?.apply {
                    depotDisabled = true
                }
            } catch (e: Exception) {
            }
            val intent = Intent(context, BookingEditActivity::class.java)
            intent.putExtra(INTENT_OBJ, item)
            return intent
        }
    }

    /**
     * Created in onCreate with BookingEditVMFactory. Because a ViewModel outlives configuration
     * changes, currentFragmentType lets onCreate reopen the screen that was showing.
     */
    private lateinit var viewModel: BookingEditVM

    /**
     * Holds the deep copy that the edit and car screens work on. proceedFurther reads its dates
     * and start stop.
     */
    private val viewModelTemp by viewModels<TempEditVM>()

    private lateinit var bookingObj: BookingItem

    enum class Type {
        OVERVIEW, EDIT, CARS
    }

    override fun getViewBinding() = ToolbarOverlayBinding.inflate(layoutInflater)

    /**
     * Runs whenever editModeOn turns false. An active booking with started false keeps the cancel
     * button visible. An active started booking, or any other type, hides it. A null started on an
     * active booking throws.
     */
    private fun editModeOff() {
        // Cancelling is only offered for active bookings that have not started yet
        binding.toolbar.cancelButton.visibility =
            if (bookingObj.type == BookingItem.Companion.TYPE.ACTIVE) {
                if (bookingObj.started!!) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                View.GONE
            }
        binding.toolbar.editButton.visibility = View.GONE
    }

    private fun initAppbar() {
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.cancelButton.visibility = View.VISIBLE
        binding.toolbar.editButton.visibility = View.VISIBLE
        // Back steps through the screens in order: CARS goes to EDIT, EDIT goes to OVERVIEW, and
        // OVERVIEW closes the activity.
        binding.toolbar.backButton.setOnClickListener {
            when (viewModel.currentFragmentType) {
                Type.CARS -> {
                    switchFragment(Type.EDIT)
                }
                Type.EDIT -> {
                    switchFragment(Type.OVERVIEW)
                }
                else -> finish()
            }
        }
        binding.toolbar.editButton.setOnClickListener {
            // Seeds TempEditVM with a deep copy, so editing does not change viewModel.bookingItem
            // directly.
            viewModelTemp.init(viewModel.bookingItem!!.deepCopy())
            switchFragment(Type.EDIT)
        }
        binding.toolbar.cancelButton.setOnClickListener {
            // The answer arrives through ConfirmDialogFragment.getConfirmed, which initObservables
            // observes.
            showDialog(
                this@BookingEditActivity,
                translate("cancel_trip_title"),
                translate("cancel_booking"),
                translate("close"),
                showCancel = true,
                observeResult = true,
            )
        }
    }

    private fun initObservables() {
        viewModel.canceled.observe(this) {
            if (it) {
                // The caller can tell a cancelled trip from a normal close by this result code.
                setResult(TRIP_CANCELLED_CODE)
                finish()
            }
        }
        viewModel.error.observe(this) {
            if (it != null) {
                binding.root.run {
                    showSnackbar(this, it, true)
                }
                // Clearing the error stops LiveData from showing the same snackbar again when it
                // redelivers its latest value to a new observer.
                viewModel.error.setValue(null)
            }
        }
        viewModel.editModeOn.observe(this) {
            if (!it) editModeOff()
        }

        // Result of the cancel confirmation dialog
        ConfirmDialogFragment.getConfirmed().observe(this) {
            if (it) {
                viewModel.cancelBooking()
            }
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(binding.overlay.id, fragment)
            commit()
        }
    }

    /**
     * The type is stored in the view model before the fragment is replaced, so the back button and
     * activity recreation both see the new screen.
     */
    private fun switchFragment(toType: Type) {
        val fragment =
            when (toType) {
                Type.CARS -> {
                    binding.toolbar.setTitle(translate("vehicle_select"))
                    binding.toolbar.editButton.visibility = View.GONE
                    binding.toolbar.cancelButton.visibility = View.GONE
                    CarSelectFragment()
                }
                Type.EDIT -> {
                    binding.toolbar.setTitle("${String.format(translate("booking_id"), "${bookingObj.id}")}")
                    binding.toolbar.editButton.visibility = View.GONE
                    binding.toolbar.cancelButton.visibility = View.GONE
                    EditFragment()
                }
                Type.OVERVIEW -> {
                    binding.toolbar.setTitle("${String.format(translate("booking_id"), "${bookingObj.id}")}")
                    binding.toolbar.editButton.visibility = View.VISIBLE
                    binding.toolbar.cancelButton.visibility = View.VISIBLE
                    OverviewFragment()
                }
            }
        viewModel.currentFragmentType = toType
        replaceFragment(fragment)
    }

    override fun formFilled(filed: Boolean) {
        switchFragment(Type.OVERVIEW)
    }

    override fun formValid(
        fragment: Fragment,
        valid: Boolean,
    ) {
        super.formValid(fragment, valid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this, BookingEditVMFactory())[BookingEditVM::class.java]
        // Throws if the activity was started without the extra that getOpenIntent sets.
        bookingObj = intent.extras?.getParcelable(INTENT_OBJ)!!
        initObservables()
        // Observers are attached first, and the booking is passed to the view model last, after
        // the fragment and toolbar are set up.
        switchFragment(viewModel.currentFragmentType)
        initAppbar()
        viewModel.init(bookingObj)
    }

    override fun itemSelected() {
        switchFragment(Type.EDIT)
        // After a car is chosen, this returns to the edit form and drops the fetched car list.
        viewModel.clearBookingCars()
    }

    override fun proceedFurther() {
        switchFragment(Type.CARS)
        // Needs a temp booking with both dates and a START stop that has an item id. If any of
        // these is null, this throws. Otherwise it asks for the cars available in that time window
        // at that place.
        val dateFrom = viewModelTemp.bookingItem?.calendarFrom!!
        val dateTo = viewModelTemp.bookingItem?.calendarTo!!
        val placeId = viewModelTemp.bookingItem?.stops?.firstOrNull { it.type == DestinationStopType.START }?.item?.id!!
        viewModel.getBookingCars(dateFrom, dateTo, placeId)
    }
}
